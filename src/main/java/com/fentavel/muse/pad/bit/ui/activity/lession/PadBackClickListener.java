/*
 * Click handler for the pad page's back control. It reports a back-click event and then calls the
 * activity's backPressed.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.view.View;

import app.stat.EventReporter;

public final class PadBackClickListener implements View.OnClickListener {
    public final LessionActivity activity;

    public PadBackClickListener(LessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventReporter.reportEventWithTwoParams("normal_page",
                "tutorial_pad",
                "back", "interaction", "click");
        System.currentTimeMillis();
        activity.backPressed();
    }
}
