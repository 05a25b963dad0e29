/*
 * Moves and resizes GetSongDialog's animCover on each animator frame, blending linearly between
 * targetRect and sourceRect by the animated fraction.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public final class BoundsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final GetSongDialog dialog;

    public BoundsAnimatorListener(GetSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        GetSongDialog dialog = this.dialog;
        try {
            // At ratio 0 the cover sits at targetRect, and at ratio 1 it sits at sourceRect. For
            // example, with a target left of 100, a source left of 20 and a ratio of 0.25, the
            // result is 100 + 0.25 × (20 − 100) = 80.
            float ratio = (float) animation.getAnimatedValue();
            dialog.animCover.setTranslationX(dialog.targetRect.left + ratio * (dialog.sourceRect.left - dialog.targetRect.left));
            dialog.animCover.setTranslationY(dialog.targetRect
                    .top + ratio * (dialog.sourceRect.top - dialog.targetRect.top));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    dialog.animCover.getLayoutParams();
            // Width and height are truncated to int, so a computed 99.8 becomes 99.
            params.width = (int) (dialog.targetRect.width() + ratio * (dialog.sourceRect.width()
                    - dialog.targetRect.width()));
            params.height = (int) (dialog.targetRect.height() + ratio * (dialog.sourceRect.height()
                    - dialog.targetRect.height()));
            dialog.animCover.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
