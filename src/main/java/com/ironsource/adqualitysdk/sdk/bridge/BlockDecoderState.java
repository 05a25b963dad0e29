package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the in-class string decoders that name it, and the steps they call. The
 * decoders' keys and tables are hidden, so no step here rebuilds them: the key and block steps
 * hand their input back unchanged. It decodes nothing.
 */
public final class BlockDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    public static void reverseKey(int[] keys) {
    }

    public static int roundFunction(int word) {
        return word;
    }
}
