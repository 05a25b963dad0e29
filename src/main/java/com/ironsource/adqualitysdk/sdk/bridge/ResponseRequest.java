package com.ironsource.adqualitysdk.sdk.bridge;

/** Takes the reply to a batch of events and hands it back to the batch's own request on the main thread. */
public final class ResponseRequest implements Request {
    public final BatchEventListener listener;

    public ResponseRequest(BatchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(HttpResponse response) {
        int code = response.getStatus().getCode();
        Scheduler.runOnMainThread(code == 200 ? new ResponseTask(this, response)
                : new EncodedResponseTask(this, response, code, response.getStatus().getMessage()));
    }

    @Override
    public final void onError(HttpResponse response, String reason) {
        Scheduler.runOnMainThread(new ResponseStringTask(this, response, reason));
    }
}
