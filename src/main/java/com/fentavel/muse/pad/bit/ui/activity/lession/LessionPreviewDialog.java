/*
 * Full-screen immersive dialog that shows a lesson preview image and a Lottie animation. Tapping
 * the image dismisses it, and dismiss asks a BaseActivity host to hide its system UI again. The
 * constructor sets the window and image sizes from the screen width.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.DensityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

/**
 * Full-screen preview dialog. Its size is derived from App.instance.screenWidth.
 */
public final class LessionPreviewDialog extends Dialog {
    public ImageView imagePreview;

    public LessionPreviewDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        // Translucent status is cleared and the immersive flags are set before the content view,
        // so the dialog covers the status and navigation bars. Short-edges cutout mode lets it
        // extend into a display notch.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        setContentView(R.layout.dialog_lesson_preview);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is screenWidth minus 30dp. The height keeps a 842:1180 ratio, so a width of
        // 842 px gives 1180 px and 421 px gives 590 px.
        params.width = App.instance.screenWidth - DensityUtils.dpToPx(context, 30.0F);
        params.height = params.width * 1180 / 842;
        getWindow().setAttributes(params);

        imagePreview = findViewById(R.id.tv_preview_image);
        ViewGroup.LayoutParams params1 = imagePreview.getLayoutParams();
        // The image is screenWidth minus 120dp wide with a 536:108 ratio. For example, 1072 px
        // wide gives 216 px high, and integer division drops any remainder.
        params1.width = App.instance.screenWidth - DensityUtils.dpToPx(context, 120.0F);
        params1.height = params1.width * 108 / 536;
        imagePreview.setLayoutParams(params1);
        imagePreview.setOnTouchListener(new PressScaleTouchListener());

        imagePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LottieAnimationView lottie = findViewById(R.id.lottie_preview);
        // The animation starts in the constructor, before show is called.
        lottie.playAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only a BaseActivity host gets its system UI hidden again. Other contexts are left as
        // they are.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).hideSystemUi();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
