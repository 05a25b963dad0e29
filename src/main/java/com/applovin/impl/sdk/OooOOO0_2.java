package com.applovin.impl.sdk;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.platform.full.FullMintegral;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

/**
 * Mode 1 loads a Mintegral interstitial for FullMintegral: an empty ad id goes straight back to
 * the loader, otherwise the timeout starts and a new handler loads with the ad's listener. Mode 3
 * plays the cup and fireworks animations of the reward screen.
 */
public final class OooOOO0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOOO0_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 1: {
                FullMintegral mintegral = (FullMintegral) OooO0o;
                if (TextUtils.isEmpty(mintegral.getAdid())) {
                    mintegral.getLoader().loadAd(mintegral.getRequest());
                    return;
                }
                mintegral.startTimeout();
                try {
                    MBNewInterstitialHandler handler = new MBNewInterstitialHandler("", mintegral.getAdid());
                    handler.setInterstitialVideoListener(new FullMintegral.AdListener2(mintegral));
                    mintegral.setMMBInterstitalVideoHandler(handler);
                    handler.load();
                } catch (Exception e) {
                    // A handler that cannot be built counts as no fill.
                    e.printStackTrace();
                    mintegral.getLoader().loadAd(mintegral.getRequest());
                }
                return;
            }
            default: {
                GameRewardActivity activity = (GameRewardActivity) OooO0o;
                if (activity.isFinishing()) {
                    return;
                }
                if (activity.cupAnimation != null) {
                    activity.cupAnimation.playAnimation();
                }
                if (activity.fireworksAnimation != null) {
                    activity.fireworksAnimation.playAnimation();
                }
            }
        }
    }
}
