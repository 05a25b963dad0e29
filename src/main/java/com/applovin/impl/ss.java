package com.applovin.impl;

import app.ads.state.InterstitialState;

/**
 * Mode 2: the interstitial the user is waiting for has arrived, so it is shown at once.
 */
public final class ss implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public ss(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        InterstitialState state = (InterstitialState) OooO0o;
        if (state.adUtils != null) {
            state.adUtils.show();
        }
    }
}
