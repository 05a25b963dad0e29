package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Feistel block transform driven by a round-key array and four 256-entry substitution tables.
 */
public final class TeaCipher {

    /**
     * Runs one 64-bit block, given as two 32-bit halves, through the rounds.
     *
     * @param v0              first 32-bit half of the block
     * @param v1              second 32-bit half of the block
     * @param keyCustomOrder  when false, the round keys are reversed for the duration of the call
     * @param rounds          number of Feistel rounds
     * @param keys            round keys
     * @param sColumns        substitution tables
     * @param output          2-element output array receiving the resulting halves
     */
    public static void decryptBlock(int v0, int v1, boolean keyCustomOrder, int rounds, int[] keys, int[][] sColumns, int[] output) {
        if (!keyCustomOrder) {
            reverseArray(keys);
        }
        int i = 0;
        while (i < rounds) {
            int t1 = v0 ^ keys[i];
            int index1 = sColumns[3][t1 & 0xff];
            int index2 = sColumns[2][t1 >>> 8 & 0xff];
            int index3 = sColumns[1][t1 >>> 16 & 0xff];
            int index4 = sColumns[0][t1 >>> 24];
            int t2 = t1;
            t1 = v1 ^ (index4 + index3 ^ index2) + index1;
            v1 = t2;
            i++;
            v0 = t1;
        }

        final int e = v0 ^ keys[keys.length - 2];
        v1 = v1 ^ keys[keys.length - 1];
        if (!keyCustomOrder) {
            reverseArray(keys);
        }
        output[0] = v1;
        output[1] = e;
    }

    public static void reverseArray(int[] array) {
        int temp;
        for (int i = 0; i < array.length / 2; i++) {
            temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }
}
