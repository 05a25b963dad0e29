/*
 * Whenever its LessonResultDialog is dismissed, whatever the route, this listener simulates a tap
 * on that dialog's close button so the button's own click handling also runs.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DismissTriggerListener implements
        DialogInterface.OnDismissListener {

    public final LessonResultDialog tutorialDialog;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // force button listener call
        View view = tutorialDialog.closeButton;
        // Skipped when the dialog has no close button bound.
        if (view != null) {
            view.performClick();
        }
    }

    public DismissTriggerListener(final LessonResultDialog tutorialDialog) {
        this.tutorialDialog = tutorialDialog;
    }
}
