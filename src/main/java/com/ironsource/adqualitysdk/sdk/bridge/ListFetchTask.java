/*
 * Delays an entry load. Execute schedules a worker task to run after the Settings2 load delay.
 * That task updates DeviceData.flowState and then calls loadEntries with the stored context,
 * entries, filters and callback. The calling thread does nothing besides the scheduling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

public final class ListFetchTask extends BaseTask {

    public final DeviceData deviceData;
    public final Context context;
    public final List entries;
    public final List filters;
    public final BaseTask callback;

    public ListFetchTask(DeviceData _this, Context ctx, List e, List f,
                         BaseTask cb) {
        deviceData = _this;
        context = ctx;
        entries = e;
        filters = f;
        callback = cb;
    }


    @Override
    public final void execute() {
        Scheduler.postDelayedToWorker(new BaseTask() {
            @Override
            public final void execute() {
                // Control-flow counter bookkeeping shared through DeviceData
                int state = DeviceData.flowSeed + 3;
                DeviceData.flowState = state % 128;
                // The callback is not called here; it is passed on to loadEntries.
                deviceData.loadEntries(context, entries, filters, callback);
                if (state % 2 != 0) {
                    throw null;
                }
            }
        }, Settings2.getInstance().getLoadDelay());
    }
}
