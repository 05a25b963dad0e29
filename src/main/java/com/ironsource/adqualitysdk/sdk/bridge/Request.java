package com.ironsource.adqualitysdk.sdk.bridge;

/** Gets the reply to a request to the SDK's server, or the reason there is none. */
public interface Request {
    void onComplete(HttpResponse response);

    void onError(HttpResponse response, String reason);
}
