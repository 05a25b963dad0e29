package com.applovin.exoplayer2.ui;

import app.ads.callbacks.AdDisplayUtils;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;

/**
 * Mode 2 retries the splash's open ad once the app has finished initialising; until then it does
 * nothing and the splash check carries on alone.
 */
public final class OooOO0o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOO0o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = (SplashActivity) OooO0o;
        if (App.initialized && splashActivity.openAdState != null && !splashActivity.isFinishing()) {
            AdDisplayUtils.showOpenAd(splashActivity, splashActivity.openAdState);
        }
    }
}
