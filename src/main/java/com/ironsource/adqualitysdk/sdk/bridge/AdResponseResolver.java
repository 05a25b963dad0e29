package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/**
 * Returns SmaatoAdUtils.resolveAdResponse for the AdResponse in args[0]; both branches make the
 * call.
 */
public final class AdResponseResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchSeed + 105;
        // Example: branchSeed 20 gives 125, stored as is, and odd.
        SmaatoAdUtils.branchState = i % 128;
        if (i % 2 != 0) {
            return SmaatoAdUtils.resolveAdResponse(adResponse);
        }
        SmaatoAdUtils.resolveAdResponse(adResponse);
        throw null;
    }
}
