/*
 * Reports a Google subscription event for one product through StatsReporter. When run, it builds a
 * StatReport from the six captured values, and that report's payload becomes the name of a single
 * EventRecord uploaded with the activity as context. The build and upload hold the StatsReporter
 * class lock, so they don't overlap other code synchronized on that class. Any exception is
 * printed, not propagated.
 */
package app.billing;

import android.app.Activity;

import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.telemetry.StatsReporter;

import app.stats.BaseReport;
import app.stats.StatReport;
import app.stats.EventRecord;

public final class SubscriptionReportTask implements Runnable {
    public final Activity activity;
    public final String tag;
    public final String productId;
    public final String future1;
    public final String future2;
    public final int requestCode;

    public SubscriptionReportTask(Activity activity, String tag, String productId, String future1, String future2, int requestCode) {
        this.activity = activity;
        this.tag = tag;
        this.productId = productId;
        this.future1 = future1;
        this.future2 = future2;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Activity ctx = this.activity;
        String place = this.tag;
        String finalProductId = this.productId;
        String future1 = this.future1;
        String future2 = this.future2;
        int code = this.requestCode;
        BaseBillingActivity.BillingHelper helper = BaseBillingActivity.billingHelper;
        // activity, productId, future1 and future2 must be non-null or these checks throw before
        // the lock is taken; tag is not checked.
        Intrinsics.checkNotNullParameter(ctx, "$activity");
        Intrinsics.checkNotNullParameter(finalProductId, "$finalProductId");
        Intrinsics.checkNotNullParameter(future1, "$future1");
        Intrinsics.checkNotNullParameter(future2, "$future2");
        // The request code becomes its decimal text, so 1001 becomes "1001"; String.valueOf(int)
        // never returns null, so userKey is always set.
        String extraParam = String.valueOf(code);
        synchronized (StatsReporter.class) {
            try {
                StatReport stat = new StatReport(ctx, place, "O", "google", "subscription", finalProductId);
                stat.osKey = future1;
                stat.channelKey = future2;
                if (extraParam != null) {
                    stat.userKey = extraParam;
                }
                String event = stat.buildPayload();
                EventRecord record = new EventRecord();
                // The record fields are fixed: type 1000, sendCount 999 and status 2, with
                // BaseReport's timestamp as the value.
                record.eventType = 1000;
                record.eventName = event;
                record.eventValue = BaseReport.getTimestamp();
                record.sendCount = 999;
                record.status = 2;
                ArrayList<EventRecord> records = new ArrayList<>();
                records.add(record);
                StatsReporter.uploadEventList(ctx, records);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }
}
