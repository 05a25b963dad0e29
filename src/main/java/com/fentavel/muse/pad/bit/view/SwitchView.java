/*
 * All state sits in checked, and setChecked is the one place that changes it: it repaints and then
 * notifies the listener. A release in onTouchEvent goes through setChecked and then performClick.
 * onDraw rebuilds the whole picture from the fields on each pass: the outline, then the thumb,
 * then the two letters.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A/B page switch of the pad screens: a rounded track with the labels "A" and "B" and a
 * thumb over A (unchecked) or B (checked). A tap flips it. Every change, by tap or by
 * setChecked, goes to the OnClickCheckedListener.
 */
public class SwitchView extends View {
    public boolean checked = false;
    /**
     * clickColor paints both the track outline and the thumb.
     */
    public int clickColor = Color.WHITE;
    /**
     * The letter under the thumb is always white. leftColor colours "A" only when checked, and
     * rightColor colours "B" only when unchecked.
     */
    public int leftColor = Color.WHITE;
    public int rightColor = Color.WHITE;
    public OnClickCheckedListener onClickCheckedListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public interface OnClickCheckedListener {
        void onClickChecked();
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    public void setOnClickCheckedListener(OnClickCheckedListener listener) {
        this.onClickCheckedListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
        // The listener runs even when the value does not change, so calling setChecked(true) twice
        // notifies twice.
        if (onClickCheckedListener != null) {
            onClickCheckedListener.onClickChecked();
        }
    }

    public void setClickColor(int color) {
        this.clickColor = color;
        invalidate();
    }

    /**
     * The colour comes as a decimal string, as Integer.toString gives it.
     */
    public void setLeftColor(String color) {
        // Integer.parseInt throws NumberFormatException for text that is not a decimal int. For
        // example, "-1" gives opaque white (0xFFFFFFFF).
        this.leftColor = Integer.parseInt(color);
        invalidate();
    }

    public void setRightColor(String color) {
        // Takes the same decimal format as setLeftColor.
        this.rightColor = Integer.parseInt(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, so the gesture goes to the parent and nothing toggles.
        if (!isEnabled()) {
            return false;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming here. Only the release toggles.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setChecked(!checked);
            // The click comes after the toggle, so click listeners and accessibility see the new
            // state.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The stroke is at least 2 px, or otherwise height/16. For example, a height of 48 gives
        // 3.
        float stroke = Math.max(2f, h / 16f);
        float radius = h / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(clickColor);
        // A stroke is centred on the rect's edge, so insetting by half its width keeps the whole
        // outline inside the view.
        rect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        float half = w / 2f;
        // The thumb covers the left half when unchecked and the right half when checked, at full
        // height, over the outline.
        rect.set(checked ? half : 0, 0, checked ? w : half, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setTextSize(h * 0.5f);
        // ascent is negative and descent positive, so this centres the glyphs vertically. For
        // example, h = 48, ascent = -18 and descent = 5 give a baseline of 24 + 6.5 = 30.5.
        float baseline = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        paint.setColor(checked ? leftColor : Color.WHITE);
        // With CENTER alignment, x is the middle of each half, a quarter and three quarters of the
        // width.
        canvas.drawText("A", half / 2f, baseline, paint);
        paint.setColor(checked ? Color.WHITE : rightColor);
        canvas.drawText("B", half + half / 2f, baseline, paint);
    }
}
