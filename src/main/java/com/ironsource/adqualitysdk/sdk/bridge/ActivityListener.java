/*
 * Reacts to an activity being destroyed by posting a ReportTask.ActivityReport, built around this
 * listener and its reporter, to the worker through Scheduler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityListener extends LifecycleCallbacks {
    public final RevenueReporter reporter;

    public ActivityListener(RevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Scheduler.postToWorker(new ReportTask.ActivityReport(this));
    }
}
