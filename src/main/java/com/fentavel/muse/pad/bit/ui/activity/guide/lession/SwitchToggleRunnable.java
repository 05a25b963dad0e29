/*
 * Flips the activity's switch view when startsOnPageB is set. As a Runnable it may run after the
 * activity is gone, so if the activity is destroyed it returns without touching any views.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import com.fentavel.muse.pad.bit.view.SwitchView;

public final class SwitchToggleRunnable implements Runnable {
    public final LessionGuideActivity activity;

    public SwitchToggleRunnable(LessionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()){
            return;
        }

        if (activity.startsOnPageB) {
            SwitchView view = activity.switchView;
            view.setChecked(!view.isChecked());
        }
    }
}
