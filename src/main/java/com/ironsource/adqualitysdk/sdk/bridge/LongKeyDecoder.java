package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the in-class string decoders that name it, and the steps they call. The
 * decoders' keys and tables are hidden, so no step here rebuilds them: the key and block steps
 * hand their input back unchanged. It decodes nothing.
 */
public final class LongKeyDecoder {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static int index;
    public static int key;
    public static int keyIndex;

    public static char[] decodeChars(long key, char[] chars, int seed) {
        return chars.clone();
    }

    public static char[] decrypt(long key, char[] chars, int seed) {
        return chars.clone();
    }

    public static char[] transform(long key, char[] chars, int seed) {
        return chars.clone();
    }
}
