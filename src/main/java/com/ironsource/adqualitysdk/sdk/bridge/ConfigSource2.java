/*
 * Supplies the lookup key, key pair, alternate key and bridge that tie checks to the
 * IronSourceAdQuality class, decoding every string through decodeWithKey. That decoder copies a
 * slice of the shared table and then undoes up to four transforms in a fixed order: a running
 * difference guided by the bytes of its data argument, a rotation, an optional reversal and a
 * constant subtraction. Each accessor also advances the shared counters sCounterA and sCounterB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/**
 * Check handler bound to the {@link IronSourceAdQuality} class
 */
public final class ConfigSource2 implements AdConfig2 {
    @Override
    public final String getKey() {
        int i = sCounterA + 109;
        sCounterB = i % 128;
        int i2 = i % 2;
        // getKey is the only accessor that asks decodeWithKey to reverse its output.
        String intern = decodeWithKey("", new int[0], true).intern();
        int i3 = sCounterA + 73;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decodeWithKey("", new int[0], false).intern(), decodeWithKey("", new int[0], false).intern());
        int c = (sCounterA + 105) % 128;
        sCounterB = c;
        if (c % 2 == 0) {
            throw null;
        }
        return keyPair;
    }

    @Override
    public final Class getTargetClass() {
        int i = sCounterA + 21;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            return IronSourceAdQuality.class;
        }
        throw null;
    }

    @Override
    public final BridgeBase getBridge() {
        TagProvider tagProvider = new TagProvider(decodeWithKey("", new int[0], false).intern());
        int i = sCounterB + 27;
        sCounterA = i % 128;
        if (i % 2 == 0) {
            return tagProvider;
        }
        throw null;
    }

    @Override
    public final String getAltKey() {
        int i = sCounterA + 105;
        sCounterB = i % 128;
        return (i % 2 == 0 ? decodeWithKey("", new int[0], false) : decodeWithKey("", new int[0], false)).intern();
    }

    // Decodes a slice of the character table; params hold start, length, subtracted value and rotation
    public static String decodeWithKey(String data, int[] params, boolean reverse) {
        try {
            // The difference step reads one byte per decoded position, so data must encode to at
            // least params[1] bytes when that step runs.
            byte[] bytes = data.getBytes("");
            String result;
            // The lock serialises use of the shared DecodeState3.index cursor, which every loop
            // here reuses.
            synchronized (DecodeState3.LOCK) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] out = new char[length];
                // start plus length must stay within table, or arraycopy throws.
                System.arraycopy(source, start, out, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState3.index = 0;
                    char previous = '\0';
                    while (DecodeState3.index < length) {
                        int index = DecodeState3.index;
                        if (bytes[index] == 1) {
                            // Each char is doubled, plus one when its byte is 1, minus the
                            // previous result: stored 3 and 4 with bytes 1 and 0 give 7, then 8 -
                            // 7 = 1.
                            decoded[index] = (char) ((out[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((out[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        DecodeState3.index = index + 1;
                    }
                    out = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    // Rotates left by rotation places: length 5 and rotation 2 turn abcde into
                    // cdeab.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, out, rest, rotation);
                    System.arraycopy(copy, rotation, out, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState3.index = 0;
                    while (DecodeState3.index < length) {
                        int index = DecodeState3.index;
                        reversed[index] = out[length - index - 1];
                        DecodeState3.index = index + 1;
                    }
                    out = reversed;
                }
                // The subtraction runs last, after any rotation and reversal, so it applies to the
                // final order.
                if (delta > 0) {
                    DecodeState3.index = 0;
                    while (DecodeState3.index < length) {
                        int index = DecodeState3.index;
                        out[index] -= params[2];
                        DecodeState3.index = index + 1;
                    }
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable error) {
            // Any failure, such as an unsupported charset or an out-of-range slice, propagates
            // unchanged.
            throw rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Source characters for every slice that decodeWithKey copies.
     */
    public static char[] table = {};
    public static int sCounterA;
    public static int sCounterB = 1;
}
