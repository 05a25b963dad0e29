package com.ironsource.adqualitysdk.sdk.bridge;

/** Keys of the JSON data the SDK reads and writes. The given names are hidden; each key stands as its own name. */
public final class EventKeys {
    public static final String KEY_DEFAULT_TARGET = "KEY_DEFAULT_TARGET";
    public static final String KEY_EVENT_TARGET = "KEY_EVENT_TARGET";
    public static final String KEY_EXTRA = "KEY_EXTRA";
    public static final String KEY_SESSION_TIMESTAMP = "KEY_SESSION_TIMESTAMP";
    public static final String KEY_TARGET = "KEY_TARGET";
}
