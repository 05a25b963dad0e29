/*
 * Copies a progress animator's current value onto the activity's seek bar on every frame.
 */
package ui.game;

import android.animation.ValueAnimator;

import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

public final class GameProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final GamePadActivity activity;

    public GameProgressAnimatorListener(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs Integer values, as from ValueAnimator.ofInt; a float animator would throw
        // ClassCastException.
        int value = (int) animation.getAnimatedValue();
        activity.seekBar.setProgress(value);
    }
}
