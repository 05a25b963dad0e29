/*
 * Click handler for RequestFSIActivity that reports a click event, starts the activity's
 * fsiLauncher with a null input, and then schedules a follow-up task on the UI thread one second
 * later with the same activity and code 5.
 */
package app.adapter;

import android.view.View;

import androidx.core.widget.OooO0O0_2;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RequestFSIActivity;

import app.stat.EventReporter;

public final class FsiClickListener implements View.OnClickListener
{
    public final RequestFSIActivity activity;

    public FsiClickListener(RequestFSIActivity requestFSIActivity)
    {
        this.activity = requestFSIActivity;
    }

    @Override
    public final void onClick(View view)
    {
        RequestFSIActivity requestFSIActivity = this.activity;
        EventReporter.reportEvent("s_full_intent_click");
        requestFSIActivity.fsiLauncher.launch(null);
        // The delay is 1000 ms after launching, and the task holds the activity reference until it
        // runs, even if the activity finishes during that second.
        App.postDelayedUi(new OooO0O0_2(requestFSIActivity, 5), 1000L);
    }
}
