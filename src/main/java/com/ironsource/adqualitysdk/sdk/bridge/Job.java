package com.ironsource.adqualitysdk.sdk.bridge;

/** A step of the SDK start that runs once its turn comes. */
public interface Job {
    void execute();
}
