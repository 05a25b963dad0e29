package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import app.stat.EventReporter;

/**
 * Replay button for the lesson result dialog. params.context must be an Activity for
 * runOnUiThread.
 */
public final class ReplayClickListener implements
        View.OnClickListener {
    public final LessonResultDialog tutorialDialog;

    // builds
    public ReplayClickListener(final LessonResultDialog tutorialDialog) {
        this.tutorialDialog = tutorialDialog;
    }

    @Override
    public final void onClick(View v) {
        // onClick already runs on the UI thread, so runOnUiThread runs the task immediately,
        // before the event below is reported.
        tutorialDialog.params.context.runOnUiThread(new com.applovin.impl.adview.OooO_2(this, 4));
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "tutorial_pad_achieve",
                "replay",
                "interaction",
                "click"
        );
    }
}
