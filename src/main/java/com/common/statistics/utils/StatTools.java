/*
 * Queues one task on the shared AppUtils executor that saves learn data and then uploads pending
 * logs and events, in that order, so the caller's thread never waits on them.
 */
package com.common.statistics.utils;

import app.telemetry.AppUtils;
import app.telemetry.StatsReporter;

import android.content.Context;

public class StatTools {
    public static void uploadData8Hours(final Context context) {
        AppUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                StatsReporter.saveLearnData(context);
                StatsReporter.uploadPendingLogs(context);
                StatsReporter.uploadEvents(context);
            }
        });
    }

    public static void statisticsADFailed(Context context, String key, int shopFlag, int position, String msg) {
    }
}
