package com.ironsource.adqualitysdk.sdk.bridge;

/** Told of each text event the SDK receives. */
public interface StringEventListener {
    void onEvent(String event);
}
