/*
 * Animator listener that makes its view VISIBLE as the animation starts, so a fade-in from alpha 0
 * is seen; ItemGameView's show attaches it.
 */
package com.fentavel.muse.pad.bit.view.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        view.setVisibility(View.VISIBLE);
    }

    public ShowOnStartListener(View view) {
        super();
        this.view = view;
    }
}
