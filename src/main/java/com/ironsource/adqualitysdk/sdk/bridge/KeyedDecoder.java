package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the in-class string decoders that name it, and the steps they call. The
 * decoders' keys and tables are hidden, so no step here rebuilds them: the key and block steps
 * hand their input back unchanged. It decodes nothing.
 */
public final class KeyedDecoder {
    public static final Object lock = new Object();
    public static int position;
    public static int step;

    public static char[] expand(long key, char[] chars, int seed) {
        return chars.clone();
    }
}
