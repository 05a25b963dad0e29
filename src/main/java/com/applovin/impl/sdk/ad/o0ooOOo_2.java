package com.applovin.impl.sdk.ad;

import app.ui.dialog.StarResultDialog;

import com.applovin.impl.oOOO0OOO;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import events.ActionEvent;

import org.greenrobot.eventbus.EventBus;

import ui.game.GamePadResetCallback;

/**
 * Built from a game screen, it runs after the end-of-game interstitial and shows the game's
 * result. Built from a MAX banner, it is the banner's revenue listener, which hands each paid
 * impression to the statistics API.
 */
public final class o0ooOOo_2 implements Action0, MaxAdRevenueListener {
    public final Object OooO0o0;

    public o0ooOOo_2(Object target) {
        this.OooO0o0 = target;
    }

    /**
     * Each tap of the game was rated 0 to 3; the score is the rating sum as a percentage of all
     * taps rated 3. The game map stores it, and the result dialog shows it: leaving reports it to
     * the map, trying again starts the game over.
     */
    @Override
    public final void call() {
        GamePadActivity activity = (GamePadActivity) OooO0o0;
        if (activity.isFinishing()) {
            return;
        }
        int sum = 0;
        for (Object rating : activity.pendingItems) {
            sum += (Integer) rating;
        }
        int score = activity.pendingItems.isEmpty() ? 0 : sum * 100 / (3 * activity.pendingItems.size());
        Game game = (Game) activity.getIntent().getSerializableExtra("key_game");
        game.setScore(score);
        EventBus.getDefault().post(new ActionEvent(activity.position, score, 0));
        StarResultDialog.ResultOptions options = new StarResultDialog.ResultOptions(activity);
        options.starCount = game.getStar();
        options.level = score;
        options.onBackPressedAction = new oOOO0OOO(activity, score);
        options.onTimeoutAction = options.onBackPressedAction;
        options.onCancelAction = new GamePadResetCallback(activity)::reset;
        activity.resultDialog = new StarResultDialog(activity, options);
        activity.resultDialog.show();
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        if (StatManager.getInstance().getStatisticsApi() != null) {
            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        }
    }
}
