/*
 * The setters clamp or store a value and invalidate. onDraw then reads max, progress and both
 * colours on every pass, drawing the full track first and the filled part on top, both with the
 * same end radius.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with round ends: a background track and a progress part that fills
 * progress / max of the width.
 */
public class ZzHorizontalProgressBar extends View {
    public int max = 100;
    public int progress = 0;
    public int bgColor = Color.LTGRAY;
    public int progressColor = Color.WHITE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // Keeping max at 1 or more means the division in onDraw never divides by zero; 0 or a
        // negative value becomes 1.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped against the current max. For example, with max 100, 150 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives semicircular ends.
        float radius = getHeight() / 2f;
        paint.setColor(bgColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // At 0 nothing is drawn over the track.
        if (progress > 0) {
            paint.setColor(progressColor);
            // The cast to float avoids integer division. For example, a width of 300 and progress
            // 25 of 100 gives 300 × 25 / 100 = 75 px.
            rect.set(0, 0, getWidth() * (float) progress / max, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
