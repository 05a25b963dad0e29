package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the in-class string decoders that name it, and the steps they call. The
 * decoders' keys and tables are hidden, so no step here rebuilds them: the key and block steps
 * hand their input back unchanged. It decodes nothing.
 */
public final class XTEA {
    public static final Object fence = new Object();
    public static int v0;
    public static int v1;
    public static int y;

    public static int mixWord(int word) {
        return word;
    }

    public static void reverseArray(int[] array) {
        for (int i = 0, j = array.length - 1; i < j; i++, j--) {
            int t = array[i];
            array[i] = array[j];
            array[j] = t;
        }
    }
}
