/*
 * Reports a rename click on the record-name dialog. It takes no other action.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import app.stat.EventReporter;

public final class RenameClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "DRUM_PAD_RECORD_POP",
                "rename",
                "interaction",
                "click");
    }
}
