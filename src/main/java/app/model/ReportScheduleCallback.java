/*
 * Completes a task source when data transport reports the scheduling outcome. A scheduling error
 * fails the task with that exception. On success it can first wait a bounded time for a background
 * task, and then it resolves the task with the report and its session.
 */
package app.model;

import com.applovin.impl.sdk.utils.OooO0OO_2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import reports.ReportSender;

public final class ReportScheduleCallback implements TransportScheduleCallback {

    public final ReportSender sender;
    public final TaskCompletionSource completionSource;
    public final boolean waitForDelivery;
    public final CrashlyticsReportWithSessionId reportWithSession;

    public ReportScheduleCallback(ReportSender sender, TaskCompletionSource completionSource, boolean waitForDelivery, CrashlyticsReportWithSessionId reportWithSession) {
        this.sender = sender;
        this.completionSource = completionSource;
        this.waitForDelivery = waitForDelivery;
        this.reportWithSession = reportWithSession;
    }

    @Override
    public void onSchedule(Exception e) {
        if (e != null) {
            // trySet* is used so that a source already completed elsewhere is left as it is and no
            // exception is thrown.
            completionSource.trySetException(e);
        } else {
            if (waitForDelivery) {
                // Give the sender up to two seconds on a separate thread before completing.
                CountDownLatch latch = new CountDownLatch(1);
                // The thread runs an OooO0OO_2 task given the sender and the latch. If the latch
                // is not released within the timeout, the code goes on and completes the task
                // anyway.
                new Thread(new OooO0OO_2(sender, latch, 1)).start();
                Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
            }
            // This runs on both success paths, whether or not the wait happened.
            completionSource.trySetResult(reportWithSession);
        }
    }
}
