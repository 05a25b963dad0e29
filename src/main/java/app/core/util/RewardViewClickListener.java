package app.core.util;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;

/**
 * "Continue" on the cup screen: the cup gives way to the unlocked item, which plays its entrance.
 */
public final class RewardViewClickListener implements View.OnClickListener {
    public final GameRewardActivity activity;
    public final boolean isEven;

    public RewardViewClickListener(GameRewardActivity activity, boolean isEven) {
        this.activity = activity;
        this.isEven = isEven;
    }

    @Override
    public final void onClick(View view) {
        activity.continueButton.setVisibility(View.GONE);
        activity.cupLayout.setVisibility(View.GONE);
        activity.rewardAnimLayout.setVisibility(View.VISIBLE);
        activity.playEntranceAnimation(isEven);
    }
}
