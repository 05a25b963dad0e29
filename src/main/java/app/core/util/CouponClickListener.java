/*
 * Reports a click on a game-reward coupon, tagged with that coupon's tier, and then starts
 * OpenSubscribeDialog from the reward activity.
 */
package app.core.util;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.ui.dialog.OpenSubscribeDialog;

import app.stat.EventReporter;

/**
 * A won game coupon: opens the coupon subscription page.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final GameRewardActivity activity;
    /**
     * Tier only labels the event; for example, tier 2 is reported as coupon_2. The screen that
     * opens is the same for every tier.
     */
    public final int tier;

    public CouponClickListener(GameRewardActivity activity, int tier) {
        this.activity = activity;
        this.tier = tier;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams("normal_page", "game_reward", "coupon_" + tier, "interaction", "click");
        activity.startActivity(new Intent(activity, OpenSubscribeDialog.class));
    }
}
