/*
 * Keeps the activity's seek bar in step with a running animator by writing its value each frame.
 */
package ui.game;

import android.animation.ValueAnimator;

import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

public final class GameProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GamePadActivity activity;

    public GameProgressUpdateListener(GamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Works only with an animator producing Integer values; any other type fails this cast.
        int value = (int) animation.getAnimatedValue();
        activity.seekBar.setProgress(value);
    }
}
