/*
 * Click listener whose behavior is chosen by kind when it is built. Kind 0 treats target as a
 * LessonResultDialog, reports the tutorial click event, runs the dialog's onDismiss action and
 * then closes the dialog. Any other kind hides target, which must then be a View.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class TutorialActionListener implements
        View.OnClickListener {
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LessonResultDialog dialog = (LessonResultDialog) target;
                EventReporter.reportEventWithTwoParams(
                        "normal_page",
                        "tutorial_pad_achieve",
                        "tutorial",
                        "interaction",
                        "click"
                );
                Action0 action0 = dialog.params.onDismiss;
                // Without an onDismiss action the dialog stays open; only the event is reported.
                if (action0 != null) {
                    action0.call();
                    dialog.dismissIfAlive();
                }
                break;
            default:
                ((View) target).setVisibility(View.GONE);
                break;
        }
    }

    public TutorialActionListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
