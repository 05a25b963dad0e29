/*
 * Provides the shared half of two bridge key providers. BaseKeyProvider fixes getKeyPair,
 * getAltKey and getBridge on top of decodeWithKeys, and the nested LongKeyVariant and
 * ShortKeyVariant supply getKey and getTargetClass. decodeWithKeys cuts a slice out of charTable,
 * then undoes chained differences, a rotation, an optional reversal and a shift, in that order.
 * The variants instead run packed int words through 16 rounds of WordMixer under its lock, each
 * working on a clone of its own keyWords. Each class keeps its own pair of static counters,
 * stepped mod 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class BaseKeyProvider implements AdConfig2
{
    /**
     * to get Platform SDK Class
     */
    @Override
    public abstract Class getTargetClass();

    /**
     * to get Key
     */
    @Override
    public abstract String getKey();


    /**
     * to get Key Pair
     */
    @Override
    public final KeyTypes.KeyPair getKeyPair() {
        // Both halves are built with isEncrypt true, so their slices are also reversed before the
        // shift; getAltKey and getBridge pass false.
        KeyTypes.KeyPair keyPair = new KeyTypes.KeyPair(decodeWithKeys("",
                new int[]{}, true).intern(), decodeWithKeys("", new int[]{}, true).intern());
        int next = callCounter + 123;
        callIndex = next % 128;
        int parity = next % 2;
        return keyPair;
    }

    /**
     * to get Value
     */
    @Override
    public final String getAltKey() {
        int next = callCounter + 27;
        callIndex = next % 128;
        // Both branches make the same call with the same arguments, so the parity of callCounter +
        // 27 decides only which expression runs, not the string returned.
        return ((next % 2 == 0 ? 1 : 0) != 1
                ? decodeWithKeys("", new int[]{}, false)
                : decodeWithKeys("", new int[]{}, false)).intern();
    }

    /**
     * to get Configuration
     */
    @Override
    public final BridgeBase getBridge() {
        final EmptyConfig emptyConfig = new EmptyConfig(decodeWithKeys("", new int[]{}, false)
                .intern());
        int next = callIndex + 27;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 22 : 85) != 22) {
            return emptyConfig;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * All decodeWithKeys calls share this table; the offset and length in each keys array select
     * the slice read from it.
     */
    public static char[] charTable = new char[]{};

    public static int callIndex = 1;

    public static int callCounter = 0;

    /**
     * Decodes a slice of the character table: keys hold offset, length, shift and rotation.
     */
    public static String decodeWithKeys(String input, int[] keys, boolean isEncrypt) {
        try {
            byte[] bytes = input.getBytes("");
            String result;
            // The loop positions go through DecodeState3.position, a static field, so the lock
            // keeps concurrent decodes from corrupting each other's index.
            synchronized (DecodeState3.object) {
                // keys must hold at least four entries, in the order offset, length, shift and
                // rotation, and offset + length must fit within charTable or arraycopy throws.
                int offset = keys[0];
                int length = keys[1];
                int shift = keys[2];
                int rotation = keys[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState3.position = 0;
                    char previous = '\0';
                    while (true) {
                        int current = DecodeState3.position;
                        if (current >= length) {
                            break;
                        }
                        // Each output char is the slice char doubled, plus one when the input byte
                        // is 1, minus the previous output. For example, slice {10, 20} with bytes
                        // {1, 0} gives 21, then 40 - 21 = 19. The input needs at least length
                        // bytes.
                        if (bytes[current] == 1) {
                            decoded[current] = (char) ((chars[current] << 1) + 1 - previous);
                        } else {
                            decoded[current] = (char) ((chars[current] << 1) - previous);
                        }
                        previous = decoded[current];
                        current++;
                        DecodeState3.position = current;
                    }
                    chars = decoded;
                }
                // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation larger than length makes split negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The reversal runs after the rotation, and the two steps do not commute: "cdeab"
                // reversed is "baedc".
                if (isEncrypt) {
                    char[] reversed = new char[length];
                    DecodeState3.position = 0;
                    while (true) {
                        int current = DecodeState3.position;
                        if (current >= length) {
                            break;
                        }
                        reversed[current] = chars[length - current - 1];
                        current++;
                        DecodeState3.position = current;
                    }
                    chars = reversed;
                }
                // Each char has keys[2] subtracted. The compound assignment narrows back to char,
                // so a char smaller than the shift wraps to the top of the 16-bit range.
                if (shift > 0) {
                    DecodeState3.position = 0;
                    while (true) {
                        int current = DecodeState3.position;
                        if (current >= length) {
                            break;
                        }
                        chars[current] -= keys[2];
                        current++;
                        DecodeState3.position = current;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Failures from getBytes, arraycopy or array bounds are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * LongKeyVariant decodes 22 packed words into at most 44 chars and reports PAGSdk as its
     * target class.
     */
    public static final class LongKeyVariant extends BaseKeyProvider {

        public static int variantIndex = 1;

        public static int variantCounter;

        /**
         * These are the round keys for getKey. Entries 0..15 feed the rounds, and entries 16 and
         * 17 are XORed into the final halves, so at least 18 are needed.
         */
        public static int[] keyWords = new int[]{};

        /**
         * Get Key
         */
        @Override
        public final String getKey() {
            int next = variantCounter + 105;
            variantIndex = next % 128;
            int parity = next % 2;
            int[] data = {};
            // This is how many of the 44 produced chars are kept; anything above 44 makes new
            // String throw.
            int length = 43 - TextUtils.getOffsetAfter("", 0);
            String s;
            synchronized (WordMixer.lock) {
                char[] block = new char[4];
                char[] out = new char[44];
                // The clone keeps whatever WordMixer.prepareKeys does to the array, before and
                // after each block, off the shared keyWords.
                int[] keys = keyWords.clone();
                WordMixer.position = 0;
                while (true) {
                    int pos = WordMixer.position;
                    // Each pass consumes two ints and advances position by 2, so 22 ints make 11
                    // blocks of four chars.
                    if (pos >= 22) {
                        break;
                    }
                    // Each int is split into its high and low 16-bit halves. (block[0] << 16) +
                    // block[1] rebuilds it exactly, because chars are non-negative.
                    block[0] = (char) (data[pos] >> 16);
                    block[1] = (char) data[pos];
                    pos++;
                    block[2] = (char) (data[pos] >> 16);
                    block[3] = (char) data[pos];
                    WordMixer.left = (block[0] << 16) + block[1];
                    WordMixer.right = (block[2] << 16) + block[3];
                    WordMixer.prepareKeys(keys);
                    // Each round XORs a round key into left, mixes the result into right, and
                    // swaps the halves.
                    for (int round = 0; round < 16; round++) {
                        WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[round])
                                ^ WordMixer.right;
                        int swap = WordMixer.left;
                        WordMixer.left = WordMixer.right;
                        WordMixer.right = swap;
                    }
                    // This extra swap cancels the last round's swap; then keys[16] goes into right
                    // and keys[17] into left.
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                    WordMixer.right = swap ^ keys[16];
                    WordMixer.left ^= keys[17];
                    int rightWord = WordMixer.right;
                    int leftWord = WordMixer.left;
                    // left's halves are written first, then right's. >>> gives the same chars as
                    // >> would here, because the cast keeps only the low 16 bits.
                    block[0] = (char) (leftWord >>> 16);
                    block[1] = (char) leftWord;
                    int rightHalf = WordMixer.right;
                    block[2] = (char) (rightHalf >>> 16);
                    block[3] = (char) rightHalf;
                    WordMixer.prepareKeys(keys);
                    int current = WordMixer.position;
                    // position counts ints, two per block, while out takes four chars per block,
                    // so the write index is position doubled: the block at position 4 fills
                    // out[8..11].
                    int outIndex = current << 1;
                    out[outIndex] = block[0];
                    out[outIndex + 1] = block[1];
                    out[outIndex + 2] = block[2];
                    out[outIndex + 3] = block[3];
                    WordMixer.position = current + 2;
                }
                s = new String(out, 0, length);
            }
            final String str = s.intern();
            int after = variantIndex + 77;
            variantCounter = after % 128;
            int afterParity = after % 2;
            return str;
        }

        /**
         * Get Platform SDK Class
         */
        @Override
        public final Class getTargetClass() {
            int next = variantCounter + 57;
            variantIndex = next % 128;
            // PAGSdk.class is returned when variantCounter + 57 is odd.
            if ((next % 2 == 0 ? 52 : 37) != 52) {
                return PAGSdk.class;
            }
            Class<PAGSdk> cls = PAGSdk.class;
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

    }


    /**
     * ShortKeyVariant runs the same rounds over 18 words into at most 36 chars. It reports TTAdSdk
     * as its target class and keeps its own counters and keyWords.
     */
    public static final class ShortKeyVariant extends BaseKeyProvider {

        public static int variantIndex = 1;

        public static int variantCounter;

        public static int[] keyWords = new int[]{};

        /**
         * Get Key
         */
        @Override
        public final String getKey() {
            int next = variantIndex + 85;
            variantCounter = next % 128;
            int parity = next % 2;
            int[] data = {};
            // The kept length starts from 35 and must stay within the 36 chars produced.
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35;
            String s;
            synchronized (WordMixer.lock) {
                char[] block = new char[4];
                char[] out = new char[36];
                int[] keys = keyWords.clone();
                WordMixer.position = 0;
                while (true) {
                    int pos = WordMixer.position;
                    // 18 ints give nine blocks, laid out the same way as in LongKeyVariant.
                    if (pos >= 18) {
                        break;
                    }
                    block[0] = (char) (data[pos] >> 16);
                    block[1] = (char) data[pos];
                    pos++;
                    block[2] = (char) (data[pos] >> 16);
                    block[3] = (char) data[pos];
                    WordMixer.left = (block[0] << 16) + block[1];
                    WordMixer.right = (block[2] << 16) + block[3];
                    WordMixer.prepareKeys(keys);
                    for (int round = 0; round < 16; round++) {
                        WordMixer.right = WordMixer.mix(WordMixer.left ^= keys[round])
                                ^ WordMixer.right;
                        int swap = WordMixer.left;
                        WordMixer.left = WordMixer.right;
                        WordMixer.right = swap;
                    }
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                    WordMixer.right = swap ^ keys[16];
                    WordMixer.left ^= keys[17];
                    int rightWord = WordMixer.right;
                    int leftWord = WordMixer.left;
                    block[0] = (char) (leftWord >>> 16);
                    block[1] = (char) leftWord;
                    int rightHalf = WordMixer.right;
                    block[2] = (char) (rightHalf >>> 16);
                    block[3] = (char) rightHalf;
                    WordMixer.prepareKeys(keys);
                    int current = WordMixer.position;
                    int outIndex = current << 1;
                    out[outIndex] = block[0];
                    out[outIndex + 1] = block[1];
                    out[outIndex + 2] = block[2];
                    out[outIndex + 3] = block[3];
                    WordMixer.position = current + 2;
                }
                s = new String(out, 0, length);
            }
            final String str = s.intern();
            int after = variantIndex + 121;
            variantCounter = after % 128;
            int afterParity = after % 2;
            return str;
        }

        /**
         * Get Platform SDK Class
         */
        @Override
        public final Class getTargetClass() {
            int next = variantCounter + 5;
            int index = variantIndex = next % 128;
            int parity = next % 2;
            Class<TTAdSdk> cls = TTAdSdk.class;
            int after = index + 67;
            variantCounter = after % 128;
            // TTAdSdk.class is returned when the updated variantIndex plus 67 is even.
            if ((after % 2 != 0 ? 87 : 71) != 87) {
                return cls;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

    }
}
