package com.ironsource.adqualitysdk.sdk.bridge;

/** Run on the next frame, once, when it was scheduled. */
public interface AdapterCallback {
    void onFrame();
}
