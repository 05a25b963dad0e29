/*
 * Keeps an ImageView shown only while the animator it listens to runs: VISIBLE at start and GONE
 * at end. PadView attaches it to the 500 ms fade of a pad's fill layer.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

public final class FillAlphaListener extends AnimatorListenerAdapter {
    public final ImageView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The faded fill is removed until the next tap.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Needed because the previous run left the view GONE.
        view.setVisibility(View.VISIBLE);
    }

    public FillAlphaListener(ImageView imageView) {
        super();
        this.view = imageView;
    }
}
