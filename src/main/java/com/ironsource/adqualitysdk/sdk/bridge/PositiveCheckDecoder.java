/*
 * Relational operator whose matchesCompare handles non-negative compare results and whose getLabel
 * builds a two-char label by walking a byte string backwards and looking each byte up in
 * dataChars. Both methods advance the static counters guardIndex and guardState modulo 128, and
 * their parity feeds the returned value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

public final class PositiveCheckDecoder extends RelationalOperator {
    public PositiveCheckDecoder(Value left, Value right, Token op) {
        super(left, right, op);
    }
    @Override
    public final boolean matchesCompare(int compareResult) {
        // For a non-negative result the answer is whether guardState + 91 is even, so it depends
        // on counter state and not only on compareResult.
        if (compareResult >= 0) {
            int step = guardState + 91;
            guardIndex = step % 128;
            return step % 2 == 0;
        }
        int step = guardState + 55;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        // always throws ArithmeticException
        int trap = 97 / 0;
        return false;
    }
    public static int guardIndex, guardState = 1;
    @Override
    public final String getLabel() {
        try {
            int step = guardIndex + 87;
            guardState = step % 128;
            int off = 126 - MotionEvent.axisFromString("");
            // ISO-8859-1 turns each char into one byte, and Java bytes are signed, so chars above
            // 0x7F become negative values before off is added.
            byte[] nibbles = "\u0082\u0081".getBytes("ISO-8859-1");
            String label;
            synchronized (CharPool.lock) {
                char[] result = new char[CharPool.length = nibbles.length];
                // Bytes are read from last to first, so the label is built in reverse order, and
                // 56 is subtracted from each looked-up char.
                for (CharPool.index = 0; CharPool.index < CharPool.length; CharPool.index++) {
                    int ti = CharPool.index;
                    result[ti] = (char) (dataChars[nibbles[CharPool.length - 1 - CharPool.index] + off] - 56);
                }
                label = new String(result);
            }
            String interned = label.intern();
            int next = guardIndex + 37;
            guardState = next % 128;
            return interned;
        } catch (Throwable e) {
            // The generic rethrow passes the checked UnsupportedEncodingException through
            // unchanged without declaring it.
            throw rethrow(e);
        }
    }
    public static char[] dataChars = {'\u0076', '\u0075'};
    private static <T extends Throwable>RuntimeException rethrow(Throwable e) throws T { throw (T)e; }
}
