/*
 * Bridge handler that binds an InterstitialAdPresenter.Listener from args element 1 to the
 * InterstitialVideoAdPresenter in args element 0 through SmaatoAdUtils.bindPresenterListener.
 * Every path that completes returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.List;

public final class InterstitialPresenterListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        // Element 0 must be the video presenter subtype, not just any interstitial presenter, or
        // the cast throws ClassCastException before the counters move.
        InterstitialVideoAdPresenter videoPresenter = (InterstitialVideoAdPresenter) args.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) args.get(1);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchState + 17;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        SmaatoAdUtils.bindPresenterListener(videoPresenter, listener);
        // This replaces the branchSeed written at the start, and its parity has no effect on the
        // null result.
        int i3 = SmaatoAdUtils.branchState + 47;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
