/*
 * Runs after a subscription attempt on the festival screen. When StatusStore reports pro, it shows
 * a toast and finishes the activity. It also reports an event, but only when the activity's
 * enabled flag is false. When the user is not pro it does nothing, and the screen stays open.
 */
package com.github.dranorix.activity;

import android.widget.Toast;

import app.core2.StringHelper;
import app.festival.StatusStore;
import app.stat.EventReporter;

import com.github.dranorix.utils.action.MiddleAction0;

public final class FestivalSubscribeAction implements MiddleAction0 {
    public final FestivalActivity activity;

    public FestivalSubscribeAction(FestivalActivity festivalActivity) {
        super();
        activity = festivalActivity;
    }

    @Override
    public final void call() {
        FestivalActivity festivalActivity = activity;
        if (StatusStore.isPro()) {
            if (!festivalActivity.enabled) {
                EventReporter.reportEvent(StringHelper.lookup(-8217392434677L));

            }
            Toast.makeText(festivalActivity, StringHelper.lookup(-8286111911413L), Toast.LENGTH_SHORT).show();
            festivalActivity.finish();
        }
    }
}
