package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared state of the in-class string decoders that name it: the lock they hold and the
 * positions and values they step through. It decodes nothing itself. */
public final class CipherState2 {
    public static final Object lock = new Object();
    public static int col1;
    public static int col2;
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int position;
    public static int quotientA;
    public static int quotientB;
    public static int remainderA;
    public static int remainderB;
    public static int row1;
    public static int row2;
    public static int second;
    public static int secondColumn;
    public static int secondRow;
    public static int valueA;
    public static int valueB;
}
