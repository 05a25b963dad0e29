/*
 * Clears the pressed state of one view when its animation ends or is cancelled. Views no longer
 * attached to a window are skipped, and start and repeat do nothing.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.animation.Animator;
import android.view.View;

public final class PressResetAnimatorListener implements Animator.AnimatorListener {

    public final View view;

    @Override
    public final void onAnimationEnd(Animator animation) {
        // 动画结束后恢复未按下状态
        if (view.isAttachedToWindow()) {
            view.setPressed(false);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // 动画开始时什么都不做
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // 动画取消时恢复未按下状态
        if (view.isAttachedToWindow()) {
            view.setPressed(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // 重复播放时什么都不做
    }

    public PressResetAnimatorListener(final View view) {
        this.view = view;
    }

}
