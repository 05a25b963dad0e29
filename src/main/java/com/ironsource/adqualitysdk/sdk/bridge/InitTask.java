/*
 * Starts initialization work in a fixed order when executed. The supplied Runnable is posted to
 * the main thread first. A DeferredStateTask for the DeviceData is then queued to a worker after
 * the Settings2 init delay, and an app.bridge.InitTask is posted to the main thread. Along the way
 * the shared flowSeed and flowState counters on DeviceData are updated. The nested ConfigJob holds
 * cache and option values and, when run, passes itself to a ConfigStep on a worker thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import app.bridge.DeferredStateTask;

public final class InitTask extends BaseTask {

    public DeviceData deviceData;
    public final Runnable runnable;
    public Context context;

    public InitTask(DeviceData _this, Runnable task, Context context1) {
        deviceData = _this;
        runnable = task;
        context = context1;
    }

    @Override
    public final void execute() {
        Scheduler.runOnMainThread(new BaseTask() {
            @Override
            public final void execute() {
                runnable.run();
            }
        });

        // Control-flow counter bookkeeping shared through DeviceData
        int state = DeviceData.flowState + 69;
        // Worked example: with flowState 10, flowSeed becomes (10 + 69) % 128 = 79.
        DeviceData.flowSeed = state % 128;

        // The delay is read from the Settings2 singleton each time execute runs, not stored when
        // the task is built.
        Scheduler.postDelayedToWorker(new DeferredStateTask(deviceData),
                Settings2.getInstance().getInitDelay());

        Scheduler.runOnMainThread(new app.bridge.InitTask(deviceData, context));

        int seed = DeviceData.flowSeed;
        int next = seed + 45;
        DeviceData.flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        seed += 101;
        DeviceData.flowState = seed % 128;
        if (seed % 2 != 0) {
            int fault = 58 / 0;
        }
    }

    public static final class ConfigJob implements Job {
        public final CacheManager cacheManager;
        public final boolean enabled;
        public final Context context;
        public final boolean optionFlag;
        public final String label;
        public final boolean extraFlag;

        public ConfigJob(CacheManager cacheManager, boolean enabled, Context context, boolean optionFlag, String label, boolean extraFlag) {
            super();
            this.cacheManager = cacheManager;
            this.enabled = enabled;
            this.context = context;
            this.optionFlag = optionFlag;
            this.label = label;
            this.extraFlag = extraFlag;
        }

        @Override
        public final void execute() {
            // ConfigStep receives this job, so all six final fields reach the worker step through
            // this one reference.
            Scheduler.postToWorker(new ConfigStep(this));
        }
    }
}
