/*
 * Ends a tutorial on click: it logs an interaction event, hands a fixed result code back to the
 * calling screen, clears the pad screen's rating-prompt flag and closes the tutorial activity.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

import app.stat.EventReporter;

final public class LessionFinishClickListener implements View.OnClickListener {

    public final LessionActivity activity;

    public LessionFinishClickListener(LessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "tutorial_pad",
                "finish",
                "interaction",
                "click");

        System.currentTimeMillis();
        activity.setResult(8738);
        // Static field, so the cleared flag outlives this activity.
        PadActivity.shouldShowRate = false;
        activity.finish();
    }
}
