// Stand-in for the Smaato SDK: the video interstitial presenter; its internal callbacks have nothing to do.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter {
    public void setListener(InterstitialAdPresenter.Listener listener) {
    }
    public static void OooO0oO(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }

    public static void OooO0Oo(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }
}
