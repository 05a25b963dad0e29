package com.applovin.impl.sdk;

import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeSmaato;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;

/**
 * Mode 2 loads a Smaato native ad. Mode 4 gives up on the interstitial the user was waiting for:
 * the state is released and the flow goes on as if no ad was due.
 */
public final class oo000o_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public oo000o_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 2:
                NativeSmaato.startRequest((NativeSmaato) OooO0o);
                return;
            default: {
                InterstitialState state = (InterstitialState) OooO0o;
                AdDisplayUtils.releaseFullAd(state);
                if (state.timer != null) {
                    state.timer.call();
                }
            }
        }
    }
}
