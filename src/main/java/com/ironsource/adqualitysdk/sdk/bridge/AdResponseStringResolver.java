/*
 * Bridge handler that resolves a String from the AdResponse in args element 0 through
 * SmaatoAdUtils.resolveAdResponseString. It returns it only when both parity checks on branchState
 * pass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseStringResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // The parity of the shared counters decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 115;
        SmaatoAdUtils.branchSeed = i % 128;
        // i2 is 1 when i is even and 0 when it is odd; with 0, the division below throws
        // ArithmeticException after the resolve call has run.
        int i2 = i % 2 != 0 ? 0 : 1;
        String resolved = SmaatoAdUtils.resolveAdResponseString(adResponse);
        if (i2 == 0) {
            int i3 = 30 / 0;
        }
        int i4 = SmaatoAdUtils.branchState + 29;
        SmaatoAdUtils.branchSeed = i4 % 128;
        // branchState 1 gives i 116, so i2 is 1, then i4 30, which is even, and the string is
        // returned; 115 and 29 share parity, so the paths agree if branchState is not changed
        // meanwhile.
        if (i4 % 2 == 0) {
            return resolved;
        }
        throw null;
    }
}
