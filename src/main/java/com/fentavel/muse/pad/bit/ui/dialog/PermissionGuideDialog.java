/*
 * Full-screen activity with a transparent window that plays a Lottie animation and shows a title
 * built from the permission_guide_title format and the app name. The open and close buttons both
 * get a MultiClickListener with code 1. A DelayedRunnable with code 4 is posted to run five
 * seconds after binding. finishWithTransition closes the screen with a slide-out-to-bottom
 * animation.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import callbacks.view.MultiClickListener;
import tasks.DelayedRunnable;

import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.ironsource.sdk.mediation.R;

/**
 * 权限引导页
 */
public class PermissionGuideDialog extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public final void finishWithTransition() {
        // Skips a second finish when the screen is already closing, so the transition is not
        // applied twice.
        if (!isFinishing() && !isDestroyed()) {
            finish();
            overridePendingTransition(R.anim.no_anim, R.anim.activity_out_to_bottom);
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_permission_guide;
    }

    @Override
    public final void bindViews() {
        findViewById(R.id.btnOpen).setOnClickListener(new MultiClickListener(this, 1));
        findViewById(R.id.btnClose).setOnClickListener(new MultiClickListener(this, 1));
        LottieAnimationView lottieView = findViewById(R.id.lottie_permission);
        TextView tvTitle =  findViewById(io.bidmachine.R.id.title);
        tvTitle.setText(String.format(getString(R.string.permission_guide_title), getString(org.apache.commons.R.string.app_name)));
        lottieView.playAnimation();
        App.postDelayedUi(new DelayedRunnable(this, 4), 5000L);
        Window dialogWin = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(lp);
        // Set after the window is sized, so only the layout's own background shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void initData() {

    }
}
