/*
 * Passes a successful HttpResponse to the Request's onComplete. Dispatcher posts it to the main
 * thread, and BaseTask.run routes anything it throws to reportError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseDeliverer extends BaseTask {

    public Request callback;
    public HttpResponse response;

    public ResponseDeliverer(Request callback, HttpResponse input) {
        this.callback = callback;
        this.response = input;
    }

    @Override
    public final void execute() throws Exception {
        callback.onComplete(response);
    }
}
