/*
 * Relational operator that accepts strictly positive compare results, with a one-char label built
 * by the same pair-substitution routine as NegatedExpression's toString. It shares the static
 * CipherState2 fields under CipherState2.lock but reads its own dataChars table. guardIndex and
 * guardState are static counters kept in 0..127 and advanced by both methods, and the parity of
 * the step in matchesCompare decides whether the result is tested at all.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;

public final class NonZeroCheckDecoder extends RelationalOperator {
    public NonZeroCheckDecoder(Value left, Value right, Token op) {
        super(left, right, op);
    }
    @Override
    public final boolean matchesCompare(int compareResult) {
        int step = guardState + 43;
        int wrapped = step % 128;
        guardIndex = wrapped;
        if (step % 2 == 0) {
            // Zero or negative results fail, so a result of 3 gives true while 0 and -2 give
            // false.
            if (compareResult <= 0) {
                return false;
            }
            wrapped += 81;
            guardState = wrapped % 128;
            return true;
        }
        throw new NullPointerException();
    }
    /**
     * Only guardState has an initializer, so guardIndex starts at 0 and guardState at 1.
     */
    public static int guardIndex, guardState = 1;
    @Override
    public final String getLabel() {
        int step = guardState + 101;
        guardIndex = step % 128;
        int length = 1 - TextUtils.getOffsetAfter("", 0);
        int rows = 0x1;
        int cols = 0x1;
        float f3 = AudioTrack.getMaxVolume();
        // off is 35 minus the sign of the maximum volume: 34 when it is positive, 35 when it is
        // zero, and 36 when it is negative.
        byte off = (byte) (35 - (f3 > 0 ? 1 : (f3 == 0 ? 0 : -1)));
        char[] nibbles = "`".toCharArray();
        String label;
        synchronized (CipherState2.lock) {
            char[] result = new char[length];
            int t;
            // handles odd length data
            // (rather than requiring padding)
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (nibbles[length] - off);
            }
            if (length > 1) {
                for (CipherState2.position = 0; CipherState2.position < length; CipherState2.position += 2) {
                    CipherState2.first = nibbles[CipherState2.position];
                    CipherState2.second = nibbles[CipherState2.position + 1];
                    t = CipherState2.position;

                    if (CipherState2.first == CipherState2.second) {
                        result[t] = (char) (CipherState2.first - off);
                        result[t + 1] = (char) (CipherState2.second - off);
                    } else {
                        // rows is 1, so both columns are 0 and the same-column branch is the one
                        // taken, indexing dataChars[0].
                        CipherState2.row1 = CipherState2.first / rows;
                        CipherState2.col1 = CipherState2.first % rows;
                        CipherState2.row2 = CipherState2.second / rows;
                        CipherState2.col2 = CipherState2.second % rows;

                        if (CipherState2.col1 == CipherState2.col2) {
                            CipherState2.row1 = (CipherState2.row1 + rows - 1) % rows;
                            CipherState2.row2 = (CipherState2.row2 + rows - 1) % rows;

                            result[t] = dataChars[CipherState2.row1 * rows + CipherState2.col1];
                            result[t + 1] = dataChars[CipherState2.row2 * rows + CipherState2.col2];
                        } else if (CipherState2.row1 == CipherState2.row2) {
                            CipherState2.col1 = (CipherState2.col1 + cols - 1) % cols;
                            CipherState2.col2 = (CipherState2.col2 + cols - 1) % cols;

                            result[t] = dataChars[CipherState2.row1 * cols + CipherState2.col1];
                            result[t + 1] = dataChars[CipherState2.row2 * cols + CipherState2.col2];
                        } else {
                            result[t] = dataChars[CipherState2.row1 * cols + CipherState2.col2];
                            result[t + 1] = dataChars[CipherState2.row2 * cols + CipherState2.col1];
                        }
                    }
                }
            }
            label = new String(result);
        }
        // Counters are advanced only after the lock is released and the label is interned.
        String interned = label.intern();
        int next = guardIndex + 39;
        guardState = next % 128;
        return interned;
    }
    /**
     * Only index 0 of this table is ever read by the pair branches.
     */
    public static char[] dataChars = {'\u003e'};
}
