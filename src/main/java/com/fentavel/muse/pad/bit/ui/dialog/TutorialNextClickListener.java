/*
 * Click listener for a LessonResultDialog's next button. params.retryCount picks the path: a count
 * of 0 or less reports the tutorial event and runs onDismiss, while a count of 1 or more reports
 * the next event and runs onShare.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class TutorialNextClickListener implements
        View.OnClickListener {
    public final LessonResultDialog tutorialDialog;

    // builds
    public TutorialNextClickListener(final LessonResultDialog tutorialDialog) {
        this.tutorialDialog = tutorialDialog;
    }

    @Override
    public final void onClick(View v) {
        // For example, retryCount 0 takes this branch and retryCount 2 takes the onShare branch.
        // This branch matches TutorialActionListener kind 0.
        if (tutorialDialog.params.retryCount <= 0) {
            EventReporter.reportEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad_achieve",
                    "tutorial",
                    "interaction",
                    "click"
            );
            Action0 action0 = tutorialDialog.params.onDismiss;
            // The dialog closes only when the chosen action is set; otherwise it stays open after
            // the event is reported.
            if (action0 != null) {
                action0.call();
                tutorialDialog.dismissIfAlive();
            }
        } else {
            EventReporter.reportEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad_achieve",
                    "next",
                    "interaction",
                    "click"
            );
            Action0 action0 = tutorialDialog.params.onShare;
            if (action0 != null) {
                // Runs the share action before the dismissal, so that action still sees the dialog
                // open.
                action0.call();
                tutorialDialog.dismissIfAlive();
            }
        }
    }
}
