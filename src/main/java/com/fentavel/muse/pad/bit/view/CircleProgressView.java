/*
 * Draws a circular progress ring with a small filled square at its centre. The constructor sets up
 * three paints and a default 40dp ring, and onMeasure later replaces that geometry with sizes
 * taken from the measure specs. onDraw then draws a full background ring, a progress arc over it
 * and the centre square. setProgress and the colour setters only change the sweep angle and the
 * paint colours that onDraw reads.
 */
package com.fentavel.muse.pad.bit.view;

import android.util.TypedValue;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;


public class CircleProgressView extends View {
    private final Paint progressPaint = new Paint();
    private final Paint circlePaint = new Paint();
    private final Paint rectPaint = new Paint();

    private final int startAngle = -90;
    private int sweepAngle = 0;

    /**
     * Stroke width of 2dp in pixels. It is also the inset between the padding and the ring's
     * bounding rect on every side.
     */
    private float paintWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());

    private float width;
    private float height;
    private float centerX;
    private float centerY;
    private float left;
    private float right;
    private float top;
    private float bottom;
    private int viewWidth;
    private int viewHeight;
    private RectF rect;
    /**
     * One dp in pixels, used to scale the default ring size and the centre square.
     */
    private final float DP_1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#ffffff"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(paintWidth);

        rectPaint.setAntiAlias(true);
        rectPaint.setColor(Color.parseColor("#ffffff"));
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setStrokeWidth(paintWidth);

        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#cecece"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(paintWidth);

        // Default geometry before any measure pass: a 40dp square rect inside the padding plus the
        // stroke inset. For example, at density 2 with no padding, paintWidth is 4 and the rect
        // runs from 4 to 84, so viewWidth is 88 and centerX is 44.
        width = DP_1 * 40;
        height = DP_1 * 40;
        left = getPaddingLeft() + paintWidth;
        top = getPaddingTop() + paintWidth;
        right = left + width;
        bottom = top + height;
        viewHeight = (int) (bottom + getPaddingBottom() + paintWidth);
        viewWidth = (int) (right + getPaddingRight() + paintWidth);
        rect = new RectF(left, top, right, bottom);
        centerX = viewWidth / 2.0f;
        centerY = viewHeight / 2.0f;

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minW = getSuggestedMinimumWidth();
        int minH = getSuggestedMinimumHeight();
        // Width is measured before height. Each pass rebuilds rect from all four edges, so the
        // height pass picks up the left and right edges just set by the width pass.
        int width = measureWidth(minW, widthMeasureSpec);
        int height = measureHeight(minH, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int defaultWidth, int measureSpec) {
        int result = defaultWidth;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // With UNSPECIFIED, the larger of the suggested minimum and the spec size becomes
                // the stored view width.
                result = Math.max(defaultWidth, specSize);
                viewWidth = result;
                left = getPaddingLeft() + paintWidth;
                // The ring width is the view width minus the padding and stroke inset on both
                // sides. For example, EXACTLY 100px with no padding and paintWidth 4 gives left 4,
                // width 92 and right 96.
                width = viewWidth - getPaddingRight() - left - paintWidth;
                right = left + width;
                rect = new RectF(left, top, right, bottom);
                centerX = viewWidth / 2.0f;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                viewWidth = result;
                left = getPaddingLeft() + paintWidth;
                width = viewWidth - getPaddingRight() - left - paintWidth;
                right = left + width;
                rect = new RectF(left, top, right, bottom);
                centerX = viewWidth / 2.0f;
                break;
            // AT_MOST keeps the last computed size, capped at specSize. That size is the constructor
            // default until an EXACTLY or UNSPECIFIED pass changes it.
            case MeasureSpec.AT_MOST:
                result = Math.min(viewWidth, specSize);
                left = getPaddingLeft() + paintWidth;
                width = result - getPaddingRight() - left - paintWidth;
                right = left + width;
                rect = new RectF(left, top, right, bottom);
                // The centre comes from the capped result, but viewWidth is left unchanged, so a
                // later AT_MOST pass caps from the same stored size.
                centerX = result / 2.0f;
                break;
        }
        return result;
    }

    private int measureHeight(int defaultHeight, int measureSpec) {
        int result = defaultHeight;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // Mirrors the width logic for the vertical edges and centerY.
                result = Math.max(defaultHeight, specSize);
                viewHeight = result;
                top = getPaddingTop() + paintWidth;
                height = viewHeight - getPaddingBottom() - top - paintWidth;
                bottom = top + height;
                rect = new RectF(left, top, right, bottom);
                centerY = viewHeight / 2.0f;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                viewHeight = result;
                top = getPaddingTop() + paintWidth;
                height = viewHeight - getPaddingBottom() - top - paintWidth;
                bottom = top + height;
                rect = new RectF(left, top, right, bottom);
                centerY = viewHeight / 2.0f;
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST caps the last stored height at the spec size and leaves viewHeight
                // unchanged.
                result = Math.min(viewHeight, specSize);
                top = getPaddingTop() + paintWidth;
                height = result - getPaddingBottom() - top - paintWidth;
                bottom = top + height;
                rect = new RectF(left, top, right, bottom);
                centerY = result / 2.0f;
                break;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float circleX = centerX;
        float circleY = centerY;
        // A full 360-degree circle in the background colour, starting at -90 degrees (the top).
        canvas.drawArc(rect, -90, 360, false, circlePaint);
        // The progress arc starts at the top and runs clockwise by sweepAngle degrees over the
        // background circle.
        canvas.drawArc(rect, -90, sweepAngle, false, progressPaint);
        // A 4dp square centred on the middle of the view bounds, drawn with rectPaint.
        canvas.drawRect(circleX - DP_1 * 2F, circleY - DP_1 * 2F, circleX + DP_1 * 2F, circleY + DP_1 * 2F, rectPaint);
    }

    /**
     * Set the current progress
     *
     * @param progress 0～100
     */
    public void setProgress(float progress) {
        // Values outside 0..100 are ignored, and the previous sweep is kept.
        if (progress < 0 || progress > 100) {
            return;
        }
        // The percentage maps to degrees and is truncated to an int. For example, 25 gives 90 and
        // 33.3 gives 119.
        sweepAngle = (int) (progress / 100f * 360);
        invalidate();
    }

    /**
     * The colour applies to both the arc and the centre square. No invalidate is called here, so
     * the change shows on the next redraw.
     */
    public void setProgressColor(@ColorInt int color) {
        progressPaint.setColor(color);
        rectPaint.setColor(color);
    }

    public void setProgressBackgroundColor(@ColorInt int color) {
        circlePaint.setColor(color);
    }
}
