package com.ironsource.adqualitysdk.sdk.bridge;

public final class CallbackTask extends BaseTask {

    public EventReporter.Callback callback;

    public CallbackTask(EventReporter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.onComplete();
    }
}
