package com.applovin.mediation.nativeAds;

import app.ads.state.InterstitialState;

/**
 * Mode 1 runs once a shown interstitial is closed: its loading dialog, still under the ad, goes
 * away.
 */
public final class OooO0O0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooO0O0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        InterstitialState state = (InterstitialState) OooO0o;
        if (state.loadingDialog != null) {
            state.loadingDialog.dismissSafely();
            state.loadingDialog = null;
        }
    }
}
