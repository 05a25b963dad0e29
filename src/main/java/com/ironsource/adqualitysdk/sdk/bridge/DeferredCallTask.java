package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeferredCallTask extends BaseTask {
    public CallbackTask callback;

    public DeferredCallTask(CallbackTask callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Running this task does not call the callback itself. It only posts the callback to the
        // worker.
        Scheduler.postToWorker(callback);
    }
}
