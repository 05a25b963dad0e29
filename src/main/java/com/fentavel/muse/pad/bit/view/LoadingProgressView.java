/*
 * Draws a circular progress ring: a full background circle with an arc from the top sized by the
 * last valid progress value. The constructor sets a default 40dp ring inside the padding.
 * onMeasure rebuilds the ring rect from EXACTLY or UNSPECIFIED specs, and onDraw only reads the
 * rect and the sweep angle. It has the same layout and progress logic as the circle view with the
 * centre square, without the square.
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


public class LoadingProgressView extends View {
    private final Paint progressPaint = new Paint();
    private final Paint circlePaint = new Paint();

    private final int startAngle = -90;
    private int sweepAngle = 0;

    /**
     * Stroke width of 2dp in pixels, also used as the inset between the padding and the ring on
     * every side.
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
    private final float DP_1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#ffffff"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(paintWidth);

        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#cecece"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(paintWidth);

        // Default 40dp ring. The view size is this plus the padding and the stroke inset on each
        // side.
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
        // Width is measured first, so the rect built in the height pass uses the left and right
        // edges from the width pass.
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
                result = Math.max(defaultWidth, specSize);
                viewWidth = result;
                left = getPaddingLeft() + paintWidth;
                // For example, EXACTLY 100px with padding 0 and a 4px stroke gives left 4 and
                // width 92.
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
            case MeasureSpec.AT_MOST:
                // AT_MOST returns the last stored width, without comparing it with the spec size,
                // and leaves rect as it was.
                result = viewWidth;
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
                // Same as width: the last stored height, with the geometry left unchanged.
                result = viewHeight;
                break;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background circle comes first, then the progress arc from -90 degrees (the top)
        // drawn clockwise over it.
        canvas.drawArc(rect, -90, 360, false, circlePaint);
        canvas.drawArc(rect, -90, sweepAngle, false, progressPaint);
    }

    /**
     * 设置当前progress
     *
     * @param progress 0～100
     */
    public void setProgress(float progress) {
        // Out-of-range values are ignored. Otherwise the sweep is truncated to whole degrees, so
        // 50 becomes 180.
        if (progress < 0 || progress > 100) {
            return;
        }
        sweepAngle = (int) (progress / 100f * 360);
        invalidate();
    }

    /**
     * No redraw is requested here, so the colour shows on the next invalidate.
     */
    public void setProgressColor(@ColorInt int color) {
        progressPaint.setColor(color);
    }

    public void setProgressBackgroundColor(@ColorInt int color) {
        circlePaint.setColor(color);
    }
}
