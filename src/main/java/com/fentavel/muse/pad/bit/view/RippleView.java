/*
 * The touch handler records where and when the finger lifted. Each draw pass then works out the
 * circle's radius from the wall-clock time since then. It keeps asking for frames until DURATION
 * has passed, clears the state, and calls the listener once.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that spreads a translucent circle from the touch point over 200 ms when
 * tapped, then tells its listener that the ripple is done.
 */
public class RippleView extends RelativeLayout {
    public static final long DURATION = 200L;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float x;
    public float y;
    /**
     * A negative value means no ripple is running. draw skips the circle in that case, and setting
     * it to -1 ends a ripple.
     */
    public long startTime = -1L;
    public OnRippleCompleteListener onRippleCompleteListener;

    public interface OnRippleCompleteListener {
        /**
         * The body is empty, so an implementer only needs to override it when it wants the notice.
         */
        default void onComplete(RippleView rippleView) {
        }
    }

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip their own drawing by default. Without this call, the draw override would
        // not run and no circle would appear.
        setWillNotDraw(false);
        // White at alpha 60 of 255, about 24% opaque, lightens whatever lies beneath it.
        paint.setColor(Color.argb(60, 255, 255, 255));
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.onRippleCompleteListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger's release starts a ripple, and only while the view is enabled. A second
        // release restarts the ripple from the new point. The event still reaches super, so clicks
        // work as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            x = event.getX();
            y = event.getY();
            startTime = System.currentTimeMillis();
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (startTime < 0) {
            return;
        }
        // Example: 100 ms after the release gives 0.5, so on a 400×200 view the radius is 400 ×
        // 0.5 = 200.
        float fraction = (System.currentTimeMillis() - startTime) / (float) DURATION;
        if (fraction >= 1f) {
            // The time is reset before the listener runs, so a repaint triggered from onComplete
            // draws no circle and starts no loop.
            startTime = -1L;
            if (onRippleCompleteListener != null) {
                onRippleCompleteListener.onComplete(this);
            }
            return;
        }
        canvas.drawCircle(x, y, Math.max(getWidth(), getHeight()) * fraction, paint);
        // Asks for the next animation frame, so the circle keeps growing until the fraction
        // reaches 1.
        postInvalidateOnAnimation();
    }
}
