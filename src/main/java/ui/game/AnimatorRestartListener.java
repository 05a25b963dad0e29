/*
 * Starts a stored animator whenever the animation it listens to ends; attached to that same
 * animator, it replays it endlessly.
 */
package ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorRestartListener extends AnimatorListenerAdapter {
    public final Animator animator;

    public AnimatorRestartListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // cancel() also reports an end, so a cancelled animation restarts unless this listener is
        // removed first.
        this.animator.start();
    }
}
