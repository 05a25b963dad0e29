/*
 * Draws a circular progress ring with a line of status text centred under it. init must run before
 * setProgress or setStart, because both set the text paint's colour without a null check, while
 * the draw helpers skip any paint that is still null. progress is an angle in degrees: a dark arc
 * grows clockwise from the top, a coloured arc fills from its end toward 238 degrees, and a white
 * arc covers the last stretch up to the top. After setStart(true), only a full white ring and the
 * text are drawn.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.R;

public class LoadView extends View {
    /**
     * Pixel sizes converted from dp and sp with the display metrics: a 4dp stroke for most arcs,
     * 6dp for the white arc, 16sp text and a 13dp gap under the text.
     */
    private final float DP_4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    private final float DP_6 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    private final float SP_16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    private final float DP_13 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
    /**
     * Degrees taken off the coloured arc's sweep in drawZero.
     */
    private final int angle = 2;//弧长
    private float progress = 0;
    /**
     * Square bounds of the ring, rewritten by drawText only on frames that have text; otherwise it
     * keeps its last values, which are zero before the first such frame.
     */
    private RectF rectF;
    private Paint firstPaint, whitePaint, bgPaint, textPaint, startPaint;

    private boolean isStart;
    private String text;

    private int viewWidth, viewHeight;

    public LoadView(Context context) {
        super(context);
    }

    public LoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(@ColorInt int pbColor) {
        firstPaint = new Paint();
        firstPaint.setDither(true);//防抖动
        firstPaint.setAntiAlias(true);// 抗锯齿
        firstPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心的
        firstPaint.setStrokeWidth(DP_4);
        firstPaint.setColor(pbColor);

        bgPaint = new Paint();
        bgPaint.setDither(true);//防抖动
        bgPaint.setAntiAlias(true);// 抗锯齿
        bgPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心的
        bgPaint.setStrokeWidth(DP_4);
        bgPaint.setColor(Color.parseColor("#191919"));

        whitePaint = new Paint();
        whitePaint.setDither(true);//防抖动
        whitePaint.setAntiAlias(true);// 抗锯齿
        whitePaint.setStyle(Paint.Style.STROKE);//设置画笔为空心的
        whitePaint.setStrokeWidth(DP_6);
        whitePaint.setColor(Color.WHITE);

        startPaint = new Paint();
        startPaint.setDither(true);//防抖动
        startPaint.setAntiAlias(true);// 抗锯齿
        startPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心的
        startPaint.setStrokeWidth(DP_4);
        startPaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setTextSize(SP_16);
        textPaint.setDither(true);//防抖动
        textPaint.setAntiAlias(true);// 抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);

        rectF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawText runs first because it sets rectF, which the three arcs then use.
        drawText(canvas);
        drawBg(canvas);
        drawZero(canvas);
        drawWhite(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reads the size this pass has just measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public float getProgress() {
        // Values under 360 pass through unchanged; 360 up to 365 reads back as 359, and 365 or
        // more reads as 360, so 362 gives 359.
        return progress < 360 ? progress : (progress >= 365 ? 360 : 359);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Once started, the you_did_it text set by setStart is kept. Before that, below 270 the
        // init text uses the ring colour, and from 270 the click_start text is white.
        if (!isStart) {
            text = getResources().getString(progress < 270 ? R.string.init : R.string.click_start);
            textPaint.setColor(progress < 270 ? firstPaint.getColor() : Color.WHITE);
        }
        postInvalidate();
    }

    public void setStart(boolean isStart) {
        // A repeated call with the same value does nothing; any change, in either direction, sets
        // the you_did_it text in white.
        if (this.isStart == isStart) return;
        this.isStart = isStart;
        this.text = getResources().getString(R.string.you_did_it);
        textPaint.setColor(Color.WHITE);
        postInvalidate();
    }

    private void drawZero(Canvas canvas) {
        if (isStart) return;
        // From 328 up, the sweep 330 - progress - angle is zero or less, so the arc is skipped.
        if (progress > 328) return;
        if (firstPaint != null) {
            // Starts where the dark arc ends and always ends at 238 degrees; progress 100 starts
            // at 10 and sweeps 228.
            canvas.drawArc(rectF, progress - 90, 330 - progress - angle, false, firstPaint);
        }
    }

    private void drawWhite(Canvas canvas) {
        if (isStart) return;
        if (progress > 360) return;
        if (whitePaint != null) {
            // Up to 332 this arc is fixed, from 242 to 270 (the top). Above 332 it runs from
            // progress - 90 to the top, so 340 starts at 250 and sweeps 20.
            canvas.drawArc(rectF, progress > 332 ? progress - 90 : 242, progress > 332 ? 360 - progress : 28, false, whitePaint);
        }
    }

    private void drawBg(Canvas canvas) {
        if (bgPaint != null && !isStart) {
            canvas.drawArc(rectF, -90, progress, false, bgPaint);
        } else if (startPaint != null && isStart) {
            canvas.drawArc(rectF, -90, 360, false, startPaint);
        }
    }

    private void drawText(Canvas canvas) {
        if (textPaint != null && !TextUtils.isEmpty(text)) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Places the baseline so that the text's lowest extent sits DP_13 above the view's
            // bottom.
            float bottom = viewHeight - DP_13 - fontMetrics.bottom;
            canvas.drawText(text, viewWidth / 2f, bottom, textPaint);

            // fontMetrics.top is negative, so this moves the value up to the top of the text.
            bottom += fontMetrics.top;//得到text所占高度顶部

            // The ring's side is two thirds of the smaller of the width and the space above the
            // text.
            int min = (int) (Math.min(bottom, viewWidth * 1f) * 2 / 3);

            // Centres the square in the space above the text and across the width; width 300 and
            // text top 240 give side 160 and bounds left 70, top 40, right 230, bottom 200.
            rectF.top = (bottom - min) / 2;
            rectF.bottom = rectF.top + min;
            rectF.left = (viewWidth - min) / 2f;
            rectF.right = rectF.left + min;
        }
    }

}
