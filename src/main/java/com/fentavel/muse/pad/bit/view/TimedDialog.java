/*
 * Shows a full-screen, title-less dialog with the recording tip text and closes it 8 seconds after
 * each show. The Builder carries the owning activity, which both the timer and dismissSafely check
 * before dismissing, plus an optional back-press callback. Dismissal is skipped while the activity
 * is destroyed but not finishing, and exceptions are printed, not thrown.
 */
package com.fentavel.muse.pad.bit.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

public final class TimedDialog extends Dialog {
    public Builder config;

    /**
     * The window is made transparent and full-size here, and show resizes it again from the
     * display metrics.
     */
    public TimedDialog(Context ctx, Builder config) {
        super(ctx, org.apache.commons.R.style.CustomDialog);
        this.config = config;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.recording_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        TextView textView = findViewById(R.id.recording_tip_text);
        textView.setText(R.string.record_recording);
    }


    /**
     * Dismisses only while showing, and only if the activity is not destroyed or is also
     * finishing; a null builder activity throws inside the try and is just printed.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                if (config.activity.isDestroyed()) {
                    // 页面被销毁了，就不能dismiss
                    if (config.activity.isFinishing()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback runs before the default back handling, so it sees the dialog still showing.
     */
    @Override
    public final void onBackPressed() {
        if (config.backPressAction != null) {
            config.backPressAction.call(this);
        }

        super.onBackPressed();
    }


    @Override
    public final void show() {
        super.show();

        // Attributes are set after super.show, so the full display size in pixels overrides the
        // layout's size, and gravity TOP pins the window to the top.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {

            DisplayMetrics displayMetrics = App.getAppContext().getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            // 设置 Dialog 的宽度和高度为全屏
            params.width = screenWidth;
            params.height = screenHeight;
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }

        // Each show posts its own 8000 ms timer; a timer finds a closed dialog not showing and
        // does nothing, but a timer from an earlier show can close a later showing early.
        App.postDelayedUi(() -> {
            try {
                if (isShowing()) {
                    if (config.activity.isDestroyed()) {
                        // 页面被销毁了，就不能dismiss
                        if (config.activity.isFinishing()) {
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }, 8 * 1000);
    }


    public static final class Builder {
        public Action1<TimedDialog> backPressAction;
        public Activity activity;

        public Builder(Activity act) {
            this.activity = act;
        }
    }
}
