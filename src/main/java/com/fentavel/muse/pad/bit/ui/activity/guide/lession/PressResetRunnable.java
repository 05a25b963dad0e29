/*
 * Runnable that clears the pressed state of a pad view and redraws the whole adapter; it does
 * nothing when it was built without a view.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.view.View;

public final class PressResetRunnable implements Runnable {

    public final LessionGuidePadAdapter host;
    public final View view;

    public PressResetRunnable(LessionGuidePadAdapter host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void run() {
        if (this.view != null) {
            this.view.setPressed(false);
            host.notifyDataSetChanged();
        }
    }

}
