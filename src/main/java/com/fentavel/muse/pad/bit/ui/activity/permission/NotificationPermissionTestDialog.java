/*
 * Shows a small activity window pinned to the bottom of the screen that loops a guide animation at
 * half speed. It closes through the close button, a touch outside, or on its own after six
 * seconds. bindViews does all the setup, including starting the auto-finish timer, and onDestroy
 * cancels that timer and clears the animation.
 */
package com.fentavel.muse.pad.bit.ui.activity.permission;

import app.drawable.xml.DialogDismissListener;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.ironsource.sdk.mediation.R;

public class NotificationPermissionTestDialog extends BaseActivity {

    public View closeButton;
    public LottieAnimationView animationView;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Fires once after 6000 ms. The 1000 ms ticks do nothing, and only onFinish ends the activity.
     */
    public CountDownTimer autoFinishTimer = new CountDownTimer(6000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_notification_permission_test;
    }

    @Override
    public final void bindViews() {
        closeButton = findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new DialogDismissListener(this, DEFAULT_FLAG));

        animationView = findViewById(R.id.la_gide);
        animationView.setRepeatMode(ValueAnimator.RESTART);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setSpeed(0.5f);
        animationView.playAnimation();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds pass to the windows
            // behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(params);
        }

        setFinishOnTouchOutside(true);

        autoFinishTimer.start();

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from calling finish() after the activity is already
        // gone.
        if (autoFinishTimer != null) {
            autoFinishTimer.cancel();
        }
        if (animationView != null) {
            animationView.clearAnimation();
        }
    }

}
