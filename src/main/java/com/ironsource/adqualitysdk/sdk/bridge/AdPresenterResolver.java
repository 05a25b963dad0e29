package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

/**
 * Returns SmaatoAdUtils.resolvePresenter for the AdPresenter in args[0]; either branch makes the
 * call.
 */
public final class AdPresenterResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        AdPresenter adPresenter = (AdPresenter) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchSeed + 29;
        // Example: branchSeed 2 gives 31, stored as is, and odd.
        SmaatoAdUtils.branchState = i % 128;
        if (i % 2 != 0) {
            return SmaatoAdUtils.resolvePresenter(adPresenter);
        }
        SmaatoAdUtils.resolvePresenter(adPresenter);
        throw null;
    }
}
