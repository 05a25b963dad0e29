package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of the in-class string decoders that name it: the lock they hold and the
 * positions and values they step through. It decodes nothing itself. */
public final class ArrayDecodeState {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int cursor;
    public static int index;
    public static int position;
}
