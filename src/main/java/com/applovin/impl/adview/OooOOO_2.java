package com.applovin.impl.adview;

import com.fentavel.muse.pad.bit.App;

import app.ads.state.RewardedAdState;

/**
 * The wait thread behind the rewarded loading dialog (mode 2). After the dialog's minimum time the
 * state counts as waited out: a loaded ad is shown, and a selection that ended without an ad
 * closes the dialog. An interrupt (dialog closed or state released) ends the wait quietly.
 */
public final class OooOOO_2 implements Runnable {
    public static final long WAIT_MILLIS = 3000L;

    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooOOO_2(Object state, Object activity, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = state;
        this.OooO0oO = activity;
    }

    @Override
    public final void run() {
        RewardedAdState state = (RewardedAdState) OooO0o;
        try {
            Thread.sleep(WAIT_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        state.failed = true;
        if (state.adUtils != null) {
            App.postOnMain(new OooOO0O_2(state, 4));
        } else if (!state.closed) {
            App.postOnMain(new com.applovin.mediation.nativeAds.adPlacer.OooO00o_2(state, 4));
        }
    }
}
