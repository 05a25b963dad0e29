/*
 * Runs once, on the target view's first global layout, when its height is known. It removes
 * itself, builds a 500 ms slide from one view height above down to the view's place, stores that
 * slide in the dialog's slideAnimation, and calls onEnd when the slide ends.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LessionGuideFinishDialog dialog;
    public final View targetView;
    public final Action0 onEnd;

    public SlideInLayoutListener(LessionGuideFinishDialog dialog, View root, Action0 onEnd) {
        this.dialog = dialog;
        this.targetView = root;
        this.onEnd = onEnd;
    }

    @Override
    public void onGlobalLayout() {

        // Removed first so that later layout passes don't start the slide again.
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // scaleYBy(0f) adds nothing to scaleY, so this 500 ms animation leaves the view's scale
        // unchanged.
        targetView.animate().scaleYBy(0f).setDuration(500).start();

        // slide down from above its own height
        dialog.slideAnimation = new TranslateAnimation(0, 0,
                -targetView.getHeight(), 0);
        dialog.slideAnimation.setDuration(500);
        dialog.slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.clearAnimation();
                if (onEnd != null) {
                    onEnd.call();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        targetView.setAnimation(dialog.slideAnimation);
        dialog.slideAnimation.start();
    }
}
