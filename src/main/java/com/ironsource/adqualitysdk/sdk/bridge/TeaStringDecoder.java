/*
 * Relational operator that accepts only negative compare results, with a label decoded from two
 * ints by a sixteen-round block routine keyed by keySchedule. decodeBlocks turns each pair of ints
 * into a 64-bit block, processes it in WordMixer's static word fields under WordMixer.lock, and
 * returns the first length chars. Both methods step the static counters guardIndex and guardState
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class TeaStringDecoder extends RelationalOperator {
    public TeaStringDecoder(Value left, Value right, Token op) {
        super(left, right, op);
    }
    @Override
    public final boolean matchesCompare(int compareResult) {
        // A zero or positive result is always false, while for a negative one the answer is
        // whether guardIndex + 77 is odd.
        if (compareResult >= 0) {
            int step = guardState + 39;
            guardIndex = step % 128;
            return false;
        }
        int step = guardIndex + 77;
        guardState = step % 128;
        return step % 2 != 0;
    }
    public static int guardIndex, guardState = 1;
    @Override
    public final String getLabel() {
        int step = guardState + 57;
        guardIndex = step % 128;
        // Both branches decode the same data and differ only in length; getMirror returns '0'
        // itself, which is 48, so the even branch asks for 1 char.
        String label = (step % 2 == 0
                ? decodeBlocks(new int[]{-1821940432, 535468991}, AndroidCharacter.getMirror('0') - 47)
                : decodeBlocks(new int[]{-1821940432, 535468991}, 65 - AndroidCharacter.getMirror('\u001f'))).intern();
        int next = guardIndex + 11;
        guardState = next % 128;
        return label;
    }
    /**
     * Eighteen round words: entries 0 to 15 feed the rounds and 16 and 17 are XORed in after the
     * rounds; decodeBlocks works on a clone, so this array is never passed to mixWords.
     */
    public static int[] keySchedule = {1965705654, 785740215, -766157158, 1736286399, -139692006, 1535615470,
            1693381631, -1240035100, -1575186403, -1476803037, 1326641487, -837749245, 882111442, 30605702,
            -1667045011, 1434506560, 421694069, -173505155};
    /**
     * data must have an even length since data[i + 1] is read, and length may not exceed twice
     * data.length or the String constructor throws.
     */
    public static String decodeBlocks(int[] data, int length) {
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] k = keySchedule.clone();
            for (WordMixer.reserved1 = 0; WordMixer.reserved1 < data.length; WordMixer.reserved1 += 2) {
                // Each int is split into its high and low 16-bit chars, which are then joined back
                // into the two 32-bit halves reserved3 and reserved2.
                block[0] = (char) (data[WordMixer.reserved1] >> 16);
                block[1] = (char) data[WordMixer.reserved1];
                block[2] = (char) (data[WordMixer.reserved1 + 1] >> 16);
                block[3] = (char) data[WordMixer.reserved1 + 1];
                WordMixer.reserved3 = block[0] << 16;
                WordMixer.reserved3 += block[1];
                WordMixer.reserved2 = block[2] << 16;
                WordMixer.reserved2 += block[3];
                WordMixer.mixWords(k);
                // Each round XORs the left half with a round key, XORs the right half with mixWord
                // of the left, then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    WordMixer.reserved3 ^= k[i];
                    WordMixer.reserved2 = WordMixer.mixWord(WordMixer.reserved3) ^ WordMixer.reserved2;
                    int tmp = WordMixer.reserved2;
                    WordMixer.reserved2 = WordMixer.reserved3;
                    WordMixer.reserved3 = tmp;
                }
                // This swap undoes the last round's swap before the two final key words are XORed
                // in.
                int r = WordMixer.reserved2;
                WordMixer.reserved2 = WordMixer.reserved3;
                WordMixer.reserved3 = r;
                WordMixer.reserved2 = WordMixer.reserved2 ^ k[16];
                WordMixer.reserved3 = WordMixer.reserved3 ^ k[17];
                block[0] = (char) (WordMixer.reserved3 >>> 16);
                block[1] = ((char) WordMixer.reserved3);
                block[2] = (char) (WordMixer.reserved2 >>> 16);
                block[3] = ((char) WordMixer.reserved2);
                WordMixer.mixWords(k);
                // The block read from ints i and i + 1 fills result chars 2i to 2i + 3; for
                // example i = 2 writes chars 4 to 7.
                result[WordMixer.reserved1 << 1] = block[0];
                result[(WordMixer.reserved1 << 1) + 1] = block[1];
                result[(WordMixer.reserved1 << 1) + 2] = block[2];
                result[(WordMixer.reserved1 << 1) + 3] = block[3];
            }


            return new String(result, 0, length);
        }
    }
}
