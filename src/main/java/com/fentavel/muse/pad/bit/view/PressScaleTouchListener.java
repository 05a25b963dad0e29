package com.fentavel.muse.pad.bit.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the touched view to 90% over 50 ms while pressed and restores it on release or cancel.
 * It returns false, so the view still handles the touch and fires its own click.
 */
public final class PressScaleTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9F).scaleY(0.9F).setDuration(50L);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1.0F).scaleY(1.0F).setDuration(50L);
                break;
            default:
                break;
        }
        return false;
    }
}
