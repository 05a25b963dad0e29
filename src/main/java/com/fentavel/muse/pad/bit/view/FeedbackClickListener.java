/*
 * Handles the rate dialog's feedback button. It saves a flag in shared preferences, reports a
 * click analytics event, opens FeedBackActivity through the dialog and then closes the dialog.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.SharedPreferencesUtil;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;

import app.stat.EventReporter;

public final class FeedbackClickListener implements View.OnClickListener {

    public FeedbackClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        Boolean has_go_gp_or_feedback = true;
        int no_rating = RateV2Dialog.NO_RATING;
        // The flag is saved as true in the default preferences file under has_go_gp_or_feedback.
        SharedPreferencesUtil.get("default_sharepreferences_file_name").saveBoolean("has_go_gp_or_feedback", has_go_gp_or_feedback);
        String eventNameStr = "normal_page";
        String eventName = "rate_window";
        String eventCategory  = "interaction";
        String eventLabel = "go_feedback";
        String eventAction = "click";
        EventReporter.reportEventWithTwoParams(eventNameStr, eventName, eventLabel, eventCategory, eventAction);
        RateV2Dialog dialog = this.dialog;
        Context context = App.getAppContext();
        int label = FeedBackActivity.DEFAULT_VALUE;

        Intent intent = new Intent(context, FeedBackActivity.class);
        // The intent is built on the application context, so it is marked to start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog.startActivity(intent);
        // The dialog closes only after the activity start has been requested.
        this.dialog.dismiss();
    }
}
