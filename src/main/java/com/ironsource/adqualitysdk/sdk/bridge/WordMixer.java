package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the in-class string decoders that name it, and the steps they call. The
 * decoders' keys and tables are hidden, so no step here rebuilds them: the key and block steps
 * hand their input back unchanged. It decodes nothing.
 */
public final class WordMixer {
    public static final Object lock = new Object();
    public static int blockHigh;
    public static int blockIndex;
    public static int blockLow;
    public static int intValue;
    public static int intValue2;
    public static int intValue3;
    public static int left;
    public static int offset;
    public static int position;
    public static int previous;
    public static int reserved1;
    public static int reserved2;
    public static int reserved3;
    public static int right;

    public static int mix(int word) {
        return word;
    }

    public static int mixWord(int word) {
        return word;
    }

    public static void mixWords(int[] keys) {
    }

    public static void prepareKeys(int[] keys) {
    }

    public static void reverseArray(int[] array) {
        for (int i = 0, j = array.length - 1; i < j; i++, j--) {
            int t = array[i];
            array[i] = array[j];
            array[j] = t;
        }
    }

    public static int roundFunction(int word) {
        return word;
    }

    public static void swapKeys(int[] keys) {
    }
}
