package com.ironsource.adqualitysdk.sdk.bridge;

/** A piece of work posted to the SDK session. */
public interface Task extends Runnable {
}
