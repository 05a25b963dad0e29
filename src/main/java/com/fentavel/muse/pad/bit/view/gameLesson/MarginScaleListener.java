package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * Shows the border copy only while it scales and fades.
 */
public final class MarginScaleListener extends AnimatorListenerAdapter {
    public final ImageView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // 8 is View.GONE, so the border copy stays hidden until the next hit.
        view.setVisibility(8);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public MarginScaleListener(ImageView imageView) {
        super();
        this.view = imageView;
    }
}
