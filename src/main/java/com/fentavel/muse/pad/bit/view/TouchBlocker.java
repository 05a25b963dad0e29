/*
 * Gives the touched view a press effect and consumes each touch event. A down event shrinks it to
 * 95% over 50 ms, moves keep the pressed state in step with whether the finger is inside the
 * bounds, and up or cancel restores full size.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int eventAction = event.getAction();
        float scale = 0.95F;
        switch(eventAction) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(scale).scaleY(scale).setDuration(50L);
                v.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Bounds are exclusive, so a touch at exactly 0 or at the full width counts as
                // outside.
                boolean isInside = x > 0.0F && x < (float)v.getWidth() && y > 0.0F && y < (float)v.getHeight();
                if (v.isPressed() != isInside) {
                    v.setPressed(isInside);
                }
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.0F).scaleY(1.0F);
                if (v.isPressed()) {
                    // Clicks only when the finger is released while pressed; dragging out and back
                    // in still clicks.
                    v.performClick();
                    v.setPressed(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                v.animate().scaleX(1.0F).scaleY(1.0F);
                break;
            default:
                break;
        }
        // Returning true consumes the gesture, so the view's own onTouchEvent never runs and the
        // click comes only from performClick above.
        return true;
    }

}
