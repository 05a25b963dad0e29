/*
 * Full-screen transparent promo dialog whose close button depends on the promo type and on remote
 * A/B settings. The constructor maps the type to an index. That index picks both an AbTestUtils
 * flag and an entry of the comma-separated A_B_FULL_CLOSE list, and the list entry decides whether
 * the button stays and how large it is. Back-press and outside-touch cancelling are off for pro
 * users unless A_B_FULL_TOUCH is 1. show clears the static BaseActivity.immersiveEnabled flag,
 * dismiss calls hideSystemUi on a BaseActivity host, and dismissSafely wraps dismiss with checks
 * on the host's state.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AdConfig2;

import org.apache.commons.R;

/**
 * 全屏弹窗
 */
public final class FullPromoDialog extends Dialog {

    /**
     * Host activity; dismissSafely checks whether it is finishing or destroyed, and dismiss uses
     * it to call hideSystemUi.
     */
    public Activity activity;
    public String promoType;

    public FullPromoDialog(@NonNull Activity activity, String promoType) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.promoType = promoType;

        setContentView(R.layout.dialog_full_promo);
        View btnClose = findViewById(com.ironsource.sdk.mediation.R.id.btnClose);

        // Stays -1 for any other promo type, so the size lookup below is skipped and the button
        // ends up hidden.
        int defaultIndex = -1;
        if ("game_full".equals(promoType)) {
            defaultIndex = 0;
            boolean show = AbTestUtils.isFlagEnabled(defaultIndex);
            btnClose.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if ("music_full".equals(promoType)) {
            defaultIndex = 1;
            boolean show = AbTestUtils.isFlagEnabled(defaultIndex);
            btnClose.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if ("lession_full".equals(promoType)) {
            defaultIndex = 2;
            boolean show = AbTestUtils.isFlagEnabled(defaultIndex);
            btnClose.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // A value of zero or less, a missing list entry or an unparsable one all leave this at 0,
        // which hides the button even when the A/B flag had shown it.
        int btnDelay = 0;
        if (defaultIndex >= 0) {
            try {
                String[] arr = AdConfig2.A_B_FULL_CLOSE.split(",");
                if (defaultIndex < arr.length) {
                    // Capped at 20; for example "3,0,5" with "lession_full" gives index 2 and a
                    // value of 5.
                    btnDelay = Math.min(20, Integer.parseInt(arr[defaultIndex]));
                }
            } catch (Exception e) {
            }
        }

        if (btnDelay <= 0) {
            btnClose.setVisibility(View.GONE);
        } else {
            // 设置关闭按钮大小
            try {
                ViewGroup.LayoutParams lp = btnClose.getLayoutParams();
                int dpValue = 8;
                // The 8dp size is cast to whole pixels before multiplying: at density 1.33 it is
                // 10.64, cast to 10, so a value of 5 makes a 50px square rather than 53px.
                lp.width = lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, activity.getResources().getDisplayMetrics()) * btnDelay;
                btnClose.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always true for non-pro users; for pro users only when A_B_FULL_TOUCH is 1.
        setCancelable(!UserManager.getInstance().isProUser() || AdConfig2.A_B_FULL_TOUCH == 1);// Pro用户不能按返回键
        setCanceledOnTouchOutside(!UserManager.getInstance().isProUser() || AdConfig2.A_B_FULL_TOUCH == 1);// Pro用户不能触摸关闭

        // 设置背景透明，填充屏幕
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    public final void dismissSafely() {
        try {
            // 清除监听，避免触发回调
            setOnDismissListener(null);
            // With a host, dismissing is skipped once it is finishing or destroyed; with no host
            // the dialog is dismissed directly.
            if (isShowing()) {
                if (activity != null) {
                    // 先检查宿主是否已销毁
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        } catch (Exception e) {
            // Exceptions from dismissing are printed and swallowed, so callers get no failure
            // back.
            e.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideSystemUi();
        }
    }

    @Override
    public final void show() {
        super.show();
        // This is a static flag on BaseActivity, so clearing it affects every BaseActivity that
        // reads it, not just this host.
        BaseActivity.immersiveEnabled = false;
    }
}
