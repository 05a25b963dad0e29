package app.core.util;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;

/**
 * Runs just after the reward screen opens: the win sound plays; the cup screen then offers
 * "continue", while the item screen plays its entrance at once.
 */
public final class RewardDialogTask implements Runnable {
    public final GameRewardActivity activity;
    public final boolean showCup;
    public final int starSum;
    public final boolean isEven;

    public RewardDialogTask(GameRewardActivity activity, boolean showCup, int starSum, boolean isEven) {
        this.activity = activity;
        this.showCup = showCup;
        this.starSum = starSum;
        this.isEven = isEven;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.soundPool != null) {
            activity.soundPool.play(activity.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        if (showCup) {
            activity.continueButton.setVisibility(View.VISIBLE);
        } else {
            activity.playEntranceAnimation(isEven);
        }
    }
}
