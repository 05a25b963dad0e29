package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of the in-class string decoders that name it: the lock they hold and the
 * positions and values they step through. It decodes nothing itself. */
public final class CharPool {
    public static final Object lock = new Object();
    public static final Object object = lock;
    public static int counter;
    public static int index;
    public static int intValue;
    public static int intValue2;
    public static int length;
    public static int objSize;
}
