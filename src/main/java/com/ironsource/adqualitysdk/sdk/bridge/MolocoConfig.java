/*
 * Supplies the Moloco settings for the bridge layer. String accessors decode a slice of charTable,
 * intern it and return it as a key, a key pair or the argument of a new MolocoBridge, while
 * getTargetClass returns Moloco.class. decode applies its steps in a fixed order (bit unpacking,
 * left rotation, optional reversal, then subtraction) under ArrayDecodeState.lock, because its
 * cursor is shared static state. Every accessor advances flowState and flowSeed, and getAltKey
 * uses their parity to choose the reversal flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoConfig implements AdConfig2 {
    public static int flowState;
    public static int flowSeed = 1;
    public static char[] charTable = {};

    // Decodes a slice of the char table: bit unpacking, rotation, optional reversal and shift.
    public static String decode(String str, int[] iArr, boolean z) {
        try {
            byte[] bytes = str.getBytes("");
            String result;
            synchronized (ArrayDecodeState.lock) {
                // The descriptor holds, in order, the start offset in charTable, the length, the
                // value subtracted from each char and the rotation amount, so iArr needs at least
                // four entries.
                int i2 = iArr[0];
                int i3 = iArr[1];
                int i4 = iArr[2];
                int i5 = iArr[3];
                char[] cArr = new char[i3];
                // Copies the slice into a new array so charTable itself is never modified; start
                // plus length must fit within the table.
                System.arraycopy(charTable, i2, cArr, 0, i3);
                char c2 = 0;
                if (bytes != null) {
                    char[] cArr2 = new char[i3];
                    ArrayDecodeState.position = 0;
                    while (true) {
                        int i6 = ArrayDecodeState.position;
                        if (i6 >= i3) {
                            break;
                        }
                        // Each output is twice the table char plus the flag byte minus the
                        // previous output, a running difference, so bytes must be at least as long
                        // as the slice. For example, table chars 3 and 5 with flags 1 and 0 give 1
                        // + 6 - 0 = 7, then 10 - 7 = 3.
                        if (bytes[i6] == 1) {
                            cArr2[i6] = (char) ((1 + (cArr[i6] << 1)) - c2);
                        } else {
                            cArr2[i6] = (char) ((cArr[i6] << 1) - c2);
                        }
                        c2 = cArr2[i6];
                        ArrayDecodeState.position = i6 + 1;
                    }
                    cArr = cArr2;
                }
                // Rotates left by i5: with length 5 and i5 = 2, abcde becomes cdeab. A rotation
                // amount larger than the length makes the array copies fail.
                if (i5 > 0) {
                    char[] cArr3 = new char[i3];
                    System.arraycopy(cArr, 0, cArr3, 0, i3);
                    System.arraycopy(cArr3, 0, cArr, i3 - i5, i5);
                    System.arraycopy(cArr3, i5, cArr, 0, i3 - i5);
                }
                // Reversal runs after the rotation, so swapping these two steps would change the
                // result.
                if (z) {
                    char[] cArr4 = new char[i3];
                    ArrayDecodeState.position = 0;
                    while (true) {
                        int i7 = ArrayDecodeState.position;
                        if (i7 >= i3) {
                            break;
                        }
                        cArr4[i7] = cArr[(i3 - i7) - 1];
                        ArrayDecodeState.position = i7 + 1;
                    }
                    cArr = cArr4;
                }
                // Subtracts the third descriptor entry from every char, and only when that entry
                // is positive.
                if (i4 > 0) {
                    ArrayDecodeState.position = 0;
                    while (true) {
                        int i8 = ArrayDecodeState.position;
                        if (i8 >= i3) {
                            break;
                        }
                        cArr[i8] = (char) (cArr[i8] - iArr[2]);
                        ArrayDecodeState.position = i8 + 1;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getKey() {
        // From the initial state, 1 + 89 = 90 sets flowState to 90, and 90 + 1 = 91 then sets
        // flowSeed to 91.
        int i = flowSeed + 89;
        flowState = i % 128;
        int i1 = i % 2;
        String key = decode("", new int[]{}, true).intern();
        int i2 = flowState + 1;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return key;
        }
        throw new NullPointerException();
    }

    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // The two halves of the pair differ only in the reversal flag passed to decode.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decode("", new int[]{}, false).intern(), decode("", new int[]{}, true).intern());
        int i = flowSeed + 55;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 84 / 0;
        }
        return keyPair;
    }

    @Override
    public final Class getTargetClass() {
        int i = flowState + 45;
        flowSeed = i % 128;
        if (!(i % 2 == 0)) {
            return Moloco.class;
        }
        Class<Moloco> cls = Moloco.class;
        throw null;
    }

    @Override
    public final BridgeBase getBridge() {
        MolocoBridge molocoBridge = new MolocoBridge(decode("", new int[]{}, false).intern());
        int i = flowSeed + 63;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 73 / 0;
        }
        return molocoBridge;
    }

    @Override
    public final String getAltKey() {
        int i = flowState + 111;
        flowSeed = i % 128;
        // The parity of flowState + 111 decides whether the decoded string is reversed; from a
        // flowState of 0 the sum 111 is odd, so this branch decodes without reversal.
        if (i % 2 != 0) {
            return decode("", new int[]{}, false).intern();
        }
        return decode("", new int[]{}, true).intern();
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
