package com.ironsource.adqualitysdk.sdk.bridge;

/** Told when the device is connected to a network again. */
public interface Command {
    void connected();
}
