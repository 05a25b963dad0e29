/*
 * Draws an animated gradient ring around the edge of a view. A rounded-rect band DP_6 thick serves
 * as a clip, and a gradient-filled circle spins inside it so the colors travel around the border.
 * A looping animator starts at construction, turns the canvas a full circle every 500 ms and
 * invalidates on each frame. start() pulses the paint alpha from 0 up to 255 and back, and
 * changeColor sets the gradient shader. onDraw reads the shared rotation and alpha fields on every
 * frame.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.utils.GradientColors;

public class PadBackgroundView extends View {

    private final Paint mPaint = new Paint();

    /**
     * Starts at 0, so nothing is visible until start() runs a pulse, and each pulse ends back at
     * 0.
     */
    private int alpha;
    private float offset;
    private int rotation;
    private ValueAnimator showAnimator;
    private ValueAnimator alphaAnimator;
    private final Path outPath = new Path();
    private int width, height;
    /**
     * Set on the first onDraw. The ring path and cached size are built once and are not rebuilt if
     * the view later changes size.
     */
    private boolean isInit;

    /**
     * 6dp in pixels: the ring thickness, and six times it is the corner radius.
     */
    private final float DP_6 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
            getResources().getDisplayMetrics());

    public PadBackgroundView(Context context) {
        this(context, null);
    }

    public PadBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PadBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PadBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setDither(true);
        mPaint.setStrokeWidth(DP_6);

        // Rotation sweeps 0 to 360 degrees every 500 ms without end. Its invalidate() is also what
        // brings alpha changes from start() to the screen, since the alpha listener does not
        // invalidate.
        showAnimator = ValueAnimator.ofInt(0, 360);
        showAnimator.setDuration(500);
        showAnimator.addUpdateListener(animation -> {
            rotation = (int) animation.getAnimatedValue();
            invalidate();
        });
        showAnimator.setRepeatCount(ValueAnimator.INFINITE);
        showAnimator.setRepeatMode(ValueAnimator.RESTART);
        showAnimator.start();
    }

    /**
     * index picks a start/end pair from GradientColors.accentColors, and an index out of range throws.
     * The gradient runs corner to corner across the size measured at call time. A later resize
     * keeps those old endpoints.
     */
    public void changeColor(int index) {
        final int startColor = GradientColors.accentColors[index][0];
        final int endColor = GradientColors.accentColors[index][1];
        LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(),
                startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showAnimator != null) {
            if (showAnimator.isStarted() && showAnimator.isRunning()) {
                showAnimator.cancel();
                showAnimator = null;
            }
        }

        if (alphaAnimator != null) {
            if (alphaAnimator.isStarted() && alphaAnimator.isRunning()) {
                alphaAnimator.cancel();
                alphaAnimator = null;
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInit) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            offset = DP_6 / 2;
            // The outer rounded rect minus a second one inset by DP_6 on each side leaves a band
            // DP_6 wide along the edge, and both share a corner radius of 36dp.
            outPath.addRoundRect(new RectF(0, 0, width, height), DP_6 * 6, DP_6 * 6,
                    Path.Direction.CW);

            Path intPath = new Path();
            intPath.addRoundRect(new RectF(DP_6, DP_6, getWidth() - DP_6, getHeight() - DP_6),
                    DP_6 * 6, DP_6 * 6, Path.Direction.CW);

            outPath.op(intPath, Path.Op.DIFFERENCE);
            isInit = true;
        }
        mPaint.setAlpha(alpha);
        // Clipping to the band means only the border shows, even though the circle below covers
        // the whole view.
        canvas.clipPath(outPath);
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        // A radius of half the diagonal reaches every corner at any angle. For 300 by 400 pixels
        // it is sqrt(90000 + 160000) / 2 = 250, the distance from the center to a corner, so
        // rotating never uncovers any part of the band.
        canvas.drawCircle(width / 2f, height / 2f, (float) (Math.sqrt(width * width + height * height) / 2), mPaint);
        canvas.restore();
    }

    public void start() {
        if (alphaAnimator != null) {
            if (alphaAnimator.isStarted() && alphaAnimator.isRunning()) {
                alphaAnimator.cancel();
            }
        }

        // Calling start again cancels a running pulse and begins a fresh 0 to 255 to 0 ramp over
        // 500 ms.
        alphaAnimator = ValueAnimator.ofInt(0, 255, 0);
        alphaAnimator.setDuration(500);
        alphaAnimator.addUpdateListener(animation -> {
            alpha = (int) animation.getAnimatedValue();
        });
        alphaAnimator.start();
    }

}
