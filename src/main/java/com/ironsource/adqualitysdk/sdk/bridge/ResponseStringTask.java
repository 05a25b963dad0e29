package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseStringTask extends BaseTask {

    public ResponseRequest owner;
    public HttpResponse response;
    public String text;

    public ResponseStringTask(ResponseRequest owner, HttpResponse response, String text) {
        this.owner = owner;
        this.response = response;
        this.text = text;
    }

    @Override
    public final void execute() {
        owner.listener.request.onError(this.response, this.text);
    }
}
