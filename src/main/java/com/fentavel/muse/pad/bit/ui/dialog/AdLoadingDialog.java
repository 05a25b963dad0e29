/*
 * Full-screen activity that plays the adLoading Lottie animation from bindViews and finishes when
 * it ends; start launches it from any activity, and back is ignored so only the animation's end
 * closes it.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class AdLoadingDialog extends BaseActivity {

    public LottieAnimationView loadingView;

    public static void start(Activity activity){

        activity.startActivity(new Intent(activity, AdLoadingDialog.class));
    }
    @Override
    public void bindViews() {
        Window window = getWindow();
        // On Lollipop and later the translucent status flag is cleared and the status and
        // navigation bars are hidden with content laid out behind them; on P and later content may
        // also extend into short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }

        // findViewById only finds adLoading once the content view is set, which bindViews runs
        // after.
        loadingView = findViewById(R.id.adLoading);
        loadingView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only the end event finishes; a cancel leaves the activity open.
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        loadingView.playAnimation();
    }

    /**
     * An empty override swallows back presses, so the user cannot dismiss it before the animation
     * ends.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_ad_loading;
    }

    @Override
    public void initData() {

    }
}
