package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of the in-class string decoders that name it: the lock they hold and the
 * positions and values they step through. It decodes nothing itself. */
public final class TableXorState {
    public static final Object lock = new Object();
    public static int index;
}
