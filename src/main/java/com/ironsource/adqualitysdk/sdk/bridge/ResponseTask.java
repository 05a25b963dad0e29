package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseTask extends BaseTask {

    public ResponseRequest owner;
    public HttpResponse response;

    public ResponseTask(ResponseRequest owner, HttpResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void execute() {
        owner.listener.request.onComplete(this.response);
    }
}
