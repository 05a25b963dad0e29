/*
 * Handles the save button of the record-name dialog by reporting the click and choosing a name. It
 * passes the name to the caller's callback, may show the rating dialog, and then closes the
 * record-name dialog.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.view.RateV2Dialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SaveClickListener implements View.OnClickListener {
    public final RecordNameDialog dialog;

    public SaveClickListener(RecordNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams(
                "normal_page",
                "DRUM_PAD_RECORD_POP",
                "save",
                "interaction",
                "click");
        String resultName = dialog.nameInput.getText().toString();
        // An empty field yields params.name, a space, and the current time as day-month-year
        // hours:minutes in the default locale and time zone.
        if (TextUtils.isEmpty(resultName)) {
            // Fall back to the default name followed by the current date and time
            resultName =
                    dialog.params.name +
                            " " +
                            new SimpleDateFormat(
                                    "dd-MM-yyyy HH:mm").format(new Date());
        }
        // With no callback, the chosen name is dropped, but the dialog still closes.
        RecordNameDialog.RecordNameCallback callback = dialog.params.callback;
        if (callback != null) {
            callback.onNameEntered(resultName);
        }
        if (RateV2Dialog.shouldShowRateDialog()) {
            // dialog.context must be an Activity for this cast to succeed.
            RateV2Dialog.showRateDialog((Activity) dialog.context);
        }
        // Dismissing last makes sure the callback and rating check run while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
