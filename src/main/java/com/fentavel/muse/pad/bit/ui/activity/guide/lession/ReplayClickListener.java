/*
 * Handles the result dialog's replay button: it reports the click, runs the builder's onReplay
 * callback when one is set, and then dismisses the dialog.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.view.View;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class ReplayClickListener implements View.OnClickListener {
    public final LessionGuideFinishDialog dialog;

    public ReplayClickListener(LessionGuideFinishDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_achieve", "replay", "interaction", "click");
        Action0 action = dialog.builder.onReplay;
        if (action != null) {
            action.call();
        }
        // Dismissal comes last, so onReplay runs while the dialog is still showing.
        dialog.dismiss();
    }
}
