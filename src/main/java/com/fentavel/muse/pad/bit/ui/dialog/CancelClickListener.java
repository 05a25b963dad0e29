/*
 * Handles the cancel button of the record-name dialog by reporting a cancel click and then closing
 * that dialog.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import app.stat.EventReporter;

public final class CancelClickListener implements View.OnClickListener {
    public final RecordNameDialog dialog;

    public CancelClickListener(RecordNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The event is sent before dismissing, so it is reported even if dismissal fails.
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "DRUM_PAD_RECORD_POP",
                "cancel",
                "interaction",
                "click");
        dialog.dismiss();
    }
}
