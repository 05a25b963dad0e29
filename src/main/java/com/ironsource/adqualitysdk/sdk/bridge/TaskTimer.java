package com.ironsource.adqualitysdk.sdk.bridge;

/** A task that a script set to run on the SDK's worker thread after a delay. */
public final class TaskTimer {
    public final BaseTask task;
    public final long delayMillis;

    public TaskTimer(BaseTask task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    public final void start() {
        Scheduler.postDelayedToWorker(task, delayMillis);
    }

    public final void cancel() {
        Scheduler.getWorkerHandler().removeCallbacks(task);
    }

    public final void stop() {
        cancel();
    }

    public final void reset() {
        cancel();
        start();
    }

    public final void release() {
        cancel();
    }
}
