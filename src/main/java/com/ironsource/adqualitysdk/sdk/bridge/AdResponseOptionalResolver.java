/*
 * Bridge handler that resolves an AdResponse from args element 0 through
 * SmaatoAdUtils.resolveAdResponseOptional. Whether the result is returned or a
 * NullPointerException is thrown depends on the parity of branchState on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseOptionalResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 73;
        SmaatoAdUtils.branchSeed = i % 128;
        // branchState 1 gives i 74, which is even, so the result is returned; branchState 0 gives
        // 73, and the resolve call still runs at the bottom before throw null.
        if (i % 2 == 0) {
            Object resolved = SmaatoAdUtils.resolveAdResponseOptional(adResponse);
            // This counter update only changes shared state and does not affect the returned
            // value.
            int i2 = SmaatoAdUtils.branchSeed + 49;
            SmaatoAdUtils.branchState = i2 % 128;
            int i3 = i2 % 2;
            return resolved;
        }
        SmaatoAdUtils.resolveAdResponseOptional(adResponse);
        throw null;
    }
}
