/*
 * Posted 150 ms after the timer clicks pad 11, it clears the pressed state and sets
 * PadActivity.selectedPad to 2, so the next pad-10 release raises it to 3.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.pad;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

public final class SetPressRunnable implements Runnable {
    @Override
    public void run() {
        if (button != null) {
            button.setPressed(false);
            PadActivity.selectedPad = 2;
        }
    }

    public final View button;

    public SetPressRunnable(View button) {
        this.button = button;
    }
}
