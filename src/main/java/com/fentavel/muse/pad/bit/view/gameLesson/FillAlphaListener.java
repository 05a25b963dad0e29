package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * Shows the fill while its fade runs.
 */
public final class FillAlphaListener extends AnimatorListenerAdapter {
    public final ImageView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // 8 is View.GONE, so the faded fill is removed until the next tap.
        view.setVisibility(8);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public FillAlphaListener(ImageView imageView) {
        super();
        this.view = imageView;
    }
}
