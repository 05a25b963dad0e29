/*
 * Posted 150 ms after the timer clicks pad 9, it clears that button's pressed state and resets
 * PadActivity.selectedPad to 0, so the count starts over.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.pad;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

public final class ResetPressRunnable implements Runnable {
    public final View button;

    @Override
    public void run() {
        if (button != null) {
            button.setPressed(false);
            PadActivity.selectedPad = 0;
        }
    }

    public ResetPressRunnable(View button) {
        this.button = button;
    }
}
