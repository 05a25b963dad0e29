/*
 * Moves and resizes the dialog's animated cover on each animator frame by blending position and
 * size linearly from sourceRect to targetRect. Both rects are read from the dialog on every frame,
 * so they must be set before the animation starts.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public final class BoundsAnimatorUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final GetSongDialog dialog;

    public BoundsAnimatorUpdateListener(GetSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        try {
            // With 0 the cover sits at sourceRect and with 1 at targetRect. For example, left 100
            // to 300 at 0.5 gives an X translation of 200.
            float progress = (float) animation.getAnimatedValue();
            dialog.animCover.setTranslationX(
                    progress * (dialog.targetRect.left - dialog.sourceRect.left) +
                            dialog.sourceRect.left);
            dialog.animCover.setTranslationY(
                    progress * (dialog.targetRect.top - dialog.sourceRect.top) +
                            dialog.sourceRect.top);
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) dialog.animCover.getLayoutParams();
            // The int cast truncates, so a width of 150.9 becomes 150.
            lp.width = (int)
                    (progress * (dialog.targetRect.width() -
                            dialog.sourceRect.width()) +
                            dialog.sourceRect.width());
            lp.height = (int)
                    (progress * (dialog.targetRect.height() -
                            dialog.sourceRect.height()) +
                            dialog.sourceRect.height());
            dialog.animCover.setLayoutParams(lp);
        } catch (Exception ex) {
            // Any failure, such as a non-Float value or a parent that is not a RelativeLayout, is
            // logged, and the cover keeps its previous bounds for this frame.
            ex.printStackTrace();
        }
    }
}
