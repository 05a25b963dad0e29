/*
 * Bottom-anchored prompt activity that loops a Lottie animation at half speed and closes itself
 * after six seconds. bindViews starts both the animation and the countdown, makes the window
 * non-touch-modal so outside touches reach the windows behind it, and enables finish on touch
 * outside. onDestroy cancels the timer and clears the animation when the screen goes away for any
 * reason.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class NotificationPermission2Dialog extends BaseActivity {
    public LottieAnimationView animationView;

    /**
     * Runs for 6000 ms with a 1000 ms tick; the tick does nothing, so only onFinish closing the
     * screen matters.
     */
    public CountDownTimer timer = new CountDownTimer(6000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    public final void bindViews() {
        animationView = findViewById(R.id.lottie_permission);
        // RESTART with an INFINITE count replays the animation from its start until the screen is
        // closed.
        animationView.setRepeatMode(LottieDrawable.RESTART);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setSpeed(0.5f);
        animationView.playAnimation();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width, only as tall as its content, and pinned to the bottom of the screen.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(layoutParams);
        }
        setFinishOnTouchOutside(true);
        timer.start();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_notification_permission2;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling finish on an activity that has already been
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (animationView != null) {
            animationView.clearAnimation();
        }
    }
}
