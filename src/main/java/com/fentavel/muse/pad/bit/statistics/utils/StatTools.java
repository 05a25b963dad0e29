/*
 * Queues a background job on AppUtils.executor that calls StatsReporter in a fixed order: save
 * learned data, upload pending logs, then upload events.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.content.Context;

import app.telemetry.AppUtils;
import app.telemetry.StatsReporter;

public class StatTools {
    public static final Object LOCK = new Object();


    public static void uploadData8Hours(final Context context){
        Runnable uploadTask8Hours = new Runnable() {
            @Override
            public void run() {
                // Every run holds the shared LOCK, including through the 3-second sleep, so
                // overlapping calls run one at a time and start at least 3 seconds apart. An
                // interrupt during the sleep is only logged.
                synchronized (LOCK) {
                    StatsReporter.saveLearnData(context);
                    StatsReporter.uploadPendingLogs(context);
                    StatsReporter.uploadEvents(context);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        AppUtils.executor.execute(uploadTask8Hours);
    }
}
