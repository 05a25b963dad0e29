/*
 * Closes a LessonResultDialog after optionally running its retry action, and reports a replay
 * click event.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import app.stat.EventReporter;

/**
 * Replay button for the lesson result dialog: it runs the retry action and closes the dialog.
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
        // The retry action and the dismissal are queued on the activity's UI thread. The event
        // below is reported at once on the calling thread, so it may come first.
        tutorialDialog.params.activity.runOnUiThread(() -> {
            if (tutorialDialog.params.onRetry != null) {
                tutorialDialog.params.onRetry.call();
            }
            // Runs even when no retry action is set, so the dialog always closes.
            tutorialDialog.dismissIfAlive();
        });
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "tutorial_pad_achieve",
                "replay",
                "interaction",
                "click"
        );
    }
}
