/*
 * Handles clicks in one of two ways chosen by kind. Kind 0 casts primary to PadAdapter and
 * secondary to a row's page button. In layoutMode 0 it fades that button in while it looks
 * pressed, then clicks it. Any other kind passes primary, secondary and the clicked view to
 * Ad.OooO0OO. Callers must give objects of the types each kind casts to.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.animation.ObjectAnimator;
import android.view.View;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class PageButtonClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object primary;
    public final Object secondary;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            
            case 0: {
                // 获取适配器
                PadAdapter adapter = (PadAdapter) primary;
                // 获取背景里面的页面按钮
                View contentView = (View) secondary;

                // Only layoutMode 0 animates, matching the zero alpha PadAdapter gives the button
                // in that mode. Other modes forward the click at once.
                if (adapter.layoutMode == 0) {
                    if (contentView != null) {
                        // 取消当前动画
                        contentView.clearAnimation();
                        // 从透明开始淡入
                        contentView.setAlpha(0.0f);
                        // The button looks pressed for the 250 ms fade, and
                        // PressResetAnimatorListener clears this on end or cancel.
                        contentView.setPressed(true);
                        ObjectAnimator animation = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
                        // 动画结束后取消按下状态
                        animation.addListener(new PressResetAnimatorListener(contentView));
                        animation.setDuration(250).start();
                    }
                }

                if (contentView != null) {
                    // performClick runs the button's own listener, so page selection happens even
                    // when the row, not the button, was tapped.
                    contentView.performClick();
                }

                break;
            }

            default:
                Ad.OooO0OO((PNAPIContentInfoView) primary, (ContentInfoIconAction) secondary, v);
        }
    }

    public PageButtonClickDispatcher(final Object primary, final Object secondary, final int kind) {
        this.kind = kind;

        this.primary = primary;
        this.secondary = secondary;
    }

}
