package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of the in-class string decoders that name it: the lock they hold and the
 * positions and values they step through. It decodes nothing itself. */
public final class PairState {
    public static final Object lock = new Object();
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int second;
    public static int secondColumn;
    public static int secondRow;
}
