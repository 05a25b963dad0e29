/*
 * Writes the animated reward amount into rewardText with a leading plus sign on every frame, so
 * the text follows the animator.
 */
package ui.game;

import android.animation.ValueAnimator;

import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;

public final class RewardScoreUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GameRewardActivity activity;

    public RewardScoreUpdateListener(GameRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        // An animated value of 25 becomes "+25"; the cast needs Integer values.
        String text = "+" + animatedValue;
        activity.rewardText.setText(text);
    }
}
