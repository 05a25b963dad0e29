package com.applovin.impl.sdk.ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

/**
 * Built from a game screen, it runs after the end-of-game interstitial and leaves the game, which
 * reports it to the game map. Built from a MAX banner, it is the banner's revenue listener, which
 * hands each paid impression to the statistics API.
 */
public final class o0ooOOo_2 implements Action0, MaxAdRevenueListener {
    public final Object OooO0o0;

    public o0ooOOo_2(Object target) {
        this.OooO0o0 = target;
    }

    @Override
    public final void call() {
        GamePadActivity activity = (GamePadActivity) OooO0o0;
        if (!activity.isFinishing()) {
            activity.backPressed();
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        if (StatManager.getInstance().getStatisticsApi() != null) {
            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        }
    }
}
