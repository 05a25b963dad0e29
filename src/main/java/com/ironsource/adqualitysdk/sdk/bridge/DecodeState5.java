package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of the in-class string decoders that name it: the lock they hold and the
 * positions and values they step through. It decodes nothing itself. */
public final class DecodeState5 {
    public static final Object lock = new Object();
    public static int count;
    public static int key;
    public static int position;
    public static int previous;
    public static int suffixLength;
}
