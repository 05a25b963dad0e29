package com.fentavel.muse.pad.bit.ui.dialog;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public final class BoundsAnimatorUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final GetSongDialog.LayoutListener layoutListener;

    public BoundsAnimatorUpdateListener(GetSongDialog.LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        try {
            float progress = (float) animation.getAnimatedValue();
            layoutListener.dialog.animCover.setTranslationX(
                    progress * (layoutListener.dialog.targetRect.left - layoutListener.dialog.sourceRect.left) +
                            layoutListener.dialog.sourceRect.left);
            layoutListener.dialog.animCover.setTranslationY(
                    progress * (layoutListener.dialog.targetRect.top - layoutListener.dialog.sourceRect.top) +
                            layoutListener.dialog.sourceRect.top);
            // The cover must sit in a RelativeLayout for this cast to succeed.
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) layoutListener.dialog.animCover.getLayoutParams();
            // The cast truncates the size to whole pixels.
            lp.width = (int)
                    (progress * (layoutListener.dialog.targetRect.width() -
                            layoutListener.dialog.sourceRect.width()) +
                            layoutListener.dialog.sourceRect.width());
            lp.height = (int)
                    (progress * (layoutListener.dialog.targetRect.height() -
                            layoutListener.dialog.sourceRect.height()) +
                            layoutListener.dialog.sourceRect.height());
            layoutListener.dialog.animCover.setLayoutParams(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
