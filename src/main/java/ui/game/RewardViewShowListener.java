/*
 * Reveals the reward screen's continue button as soon as the attached animation starts, instead of
 * waiting for it to finish.
 */
package ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;

public final class RewardViewShowListener extends AnimatorListenerAdapter {
    public final GameRewardActivity activity;

    public RewardViewShowListener(GameRewardActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Only the adapter default runs here; the button is already visible from the start
        // callback.
        super.onAnimationEnd(animation);
    }
}
