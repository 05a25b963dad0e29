package com.ironsource.adqualitysdk.sdk.bridge;

/** The action of the broadcast that carries SDK events. The given name is hidden; it stands as its own name. */
public final class EventConstants {
    public static final String ACTION_EVENT = "ACTION_EVENT";
}
