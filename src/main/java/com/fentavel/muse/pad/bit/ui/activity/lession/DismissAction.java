/*
 * Dismiss listener where kind picks the branch. Kind 0 casts target to LessionActivity and starts
 * its tutorial animation. Any other kind casts target to InterstitialState and posts a runnable
 * built from it to the main thread. A kind paired with the wrong target type throws
 * ClassCastException in onDismiss.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.content.DialogInterface;
import android.view.View;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;

import com.fentavel.muse.pad.bit.App;

// 对话框关闭动作
public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                LessionActivity activity = (LessionActivity) target;
                // If either view is null nothing happens. Otherwise the added fade-out listener
                // hides the group and clicks nextButton once the animation ends.
                if (activity.tutorialGroup != null && activity.lottieView != null) {
                    activity.tutorialGroup.setVisibility(View.VISIBLE);
                    activity.lottieView.playAnimation();
                    activity.lottieView.addAnimatorListener(new LessionFadeOutListener(activity));
                }
                break;
            }
            default: {
                InterstitialState state = (InterstitialState) target;
                int ignored = AdDisplayUtils.STATE_IDLE;
                // 对话框关闭回调
                App.runOnMainThread(new androidx.core.widget.OooO00o_2(state, 1));
                break;
            }
        }
    }
}
