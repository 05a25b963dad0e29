/*
 * Gives a pad a press effect by scaling its pad_text child. A down event shrinks the child to 70%
 * over 50 ms and marks the pad pressed, and moves update the pressed state from the touch
 * position. Up or cancel restores full size, and on up while still pressed the child's click
 * fires, not the pad's own.
 */
package com.fentavel.muse.pad.bit.view;

import android.view.MotionEvent;
import android.view.View;

import com.fentavel.muse.pad.bit.R;

public final class ChildPressScaleTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        float scale = 0.7F;
        int childId = R.id.pad_text;
        // Every action uses this child, and up and cancel reset its scale.
        View childView = v.findViewById(childId);
        int eventAction = event.getAction();
        switch(eventAction) {
            case MotionEvent.ACTION_DOWN:
                childView.animate().scaleX(scale).scaleY(scale).setDuration(50L);
                v.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // When x lies inside the width this holds y, otherwise 0, which makes the next
                // check fail; e.g. on a 100x100 view a touch at (120, 50) gives 0, so isInside is
                // false.
                float width = x > 0.0F && x < (float)v.getWidth() ? y : 0.0F;
                boolean isInside = x > 0.0F && x < (float)v.getWidth() && width > 0.0F && width < (float)v.getHeight();
                if (v.isPressed() != isInside) {
                    v.setPressed(isInside);
                }
                break;
            case MotionEvent.ACTION_UP:
                childView.animate().scaleX(1.0F).scaleY(1.0F);
                // Any vertical offset on the child is also reset when the finger lifts.
                childView.animate().translationY(0.0F);
                if (v.isPressed()) {
                    childView.performClick();
                    v.setPressed(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                childView.animate().scaleX(1.0F).scaleY(1.0F);
                break;
            default:
                break;
        }
        // Returning false leaves every event unconsumed, so the view's own touch handling still
        // runs after this listener.
        return false;
    }

}
