/*
 * Gives a view a touch highlight: on touch-down the view turns fully opaque, is marked pressed and
 * clicked at once, and on release or cancel it fades out. Its pressed state is cleared only after
 * the fade ends.
 */
package com.fentavel.muse.pad.bit.utils;

import android.view.MotionEvent;
import android.view.View;

import com.fentavel.muse.pad.bit.App;

public final class PressEffectListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // 0, 1 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL; moves and any
        // other actions fall through and change nothing.
        if (action == 0) {
            view.setPressed(true);
            view.animate().alpha(1.0f).setDuration(10);
            // The click fires on touch-down, not on release, so a press that later slides off or
            // is cancelled has already clicked.
            view.performClick();
        } else if (action == 1) {
            // The fade runs only when the view is still pressed.
            if (view.isPressed()) {
                view.animate().alpha(0.0f).setDuration(150);
                // The 150 ms delay matches the fade's duration, so the pressed state clears just
                // as the view reaches alpha 0.
                App.postDelayedUi(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        view.setPressed(false);
                    }
                }, 150L);
            }
        } else if (action == 3) {
            // A cancel skips the isPressed check and always fades and clears the pressed state
            // after 150 ms.
            view.animate().alpha(0.0f).setDuration(150);
            App.postDelayedUi(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    view.setPressed(false);
                }
            }, 150L);
        }
        // Returning true consumes every event, including unhandled ones, so other touch handling
        // on this view does not receive them.
        return true;
    }
}
