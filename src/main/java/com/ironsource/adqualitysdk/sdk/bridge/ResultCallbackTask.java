/*
 * Carries one answer string to a StringCallback; SendTask posts it through
 * Scheduler.postToMainThread after storing a non-empty answer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A task that processes call back.
 */

public final class ResultCallbackTask extends BaseTask {
    public EventReporter.StringCallback callback;
    public String result;

    public ResultCallbackTask(EventReporter.StringCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void execute() {
        callback.onResult(result);
    }
}
