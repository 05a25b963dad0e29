/*
 * Implements division for the bridge's arithmetic operator. getLabel supplies the operator's text
 * by decoding a fixed two-char string, and compute divides two Number operands, choosing double,
 * long or int division from their runtime types. The static counters guardState and guardIndex are
 * shared by both methods and advanced modulo 128 on each call, so they stay in 0..127, and their
 * parity picks which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class DivisionOperation extends ArithmeticOperator {

    public DivisionOperation(Value left, Value right, Token op) {
        super(left, right, op);
    }

    @Override
    public final String getLabel() {
        int step = guardIndex + 99;
        guardState = step % 128;
        // On an even step Color.rgb(0, 0, 0) is the int 0xFF000000, which is -16777216, so the
        // argument is 1 and a single decoded char is returned.
        return decodeText(step % 2 == 0 ? Color.rgb(0, 0, 0) + 16777217 : 16777217 >> Color.rgb(0, 0, 1)).intern();
    }

    @Override
    public final Number compute(Number left, Number right) {
        int step = guardState + 89;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            // A Double left operand gives double division, so 7.0 / 2 yields 3.5 and a zero
            // divisor yields Infinity or NaN instead of throwing.
            if (left instanceof Double) {
                return left.doubleValue() / right.doubleValue();
            }
        } else {
            boolean leftIsDouble = left instanceof Double;
            // always throws ArithmeticException
            int trap = 56 / 0;
            if (leftIsDouble) {
                return left.doubleValue() / right.doubleValue();
            }
        }
        // Checked in order: any Double operand gives double division, then any Long gives long
        // division (7L / 2 gives 3), and anything else, Float included, goes through intValue, so
        // 7.5f / 2f gives 3, and an int or long zero divisor throws ArithmeticException.
        if (right instanceof Double) {
            return left.doubleValue() / right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            return left.longValue() / right.longValue();
        }
        Integer quotient = left.intValue() / right.intValue();
        int next = guardIndex + 31;
        guardState = next % 128;
        if (next % 2 != 0) {
            // always throws ArithmeticException
            int trap = 94 / 0;
        }
        return quotient;
    }

    public static int guardState;
    public static int guardIndex = 1;

    /**
     * Decodes the fixed chars two at a time through sixteen rounds and returns the first param
     * chars; param above the decoded length of 2 makes the String constructor throw.
     */
    public static String decodeText(int param) {
        char[] a;
        char[] b;
        char[] data = "\u761c\u4757".toCharArray();
        // DecipherState.position is static and shared, so the lock keeps concurrent callers from
        // moving each other's cursor.
        synchronized (DecipherState.lock) {
            b = new char[data.length];
            DecipherState.position = 0;
            a = new char[2];

            while (DecipherState.position < data.length) {
                a[0] = data[DecipherState.position];
                a[1] = data[DecipherState.position + 1];

                int sum = 0xe370;
                int delta = 0x9e37;
                int rounds = 0x10;

                // Each round subtracts a mix of the other half from one half while sum drops by
                // delta, so the two chars are reduced in turn.
                for (int i = 0; i < rounds; i++) {
                    a[1] -= ((a[0] << 4) + 0xa86d) ^ (a[0] + sum) ^ ((a[0] >>> 5) + 0x7a3b);
                    a[0] -= ((a[1] << 4) + 0xd0dd) ^ (a[1] + sum) ^ ((a[1] >>> 5) + 0x8aca);
                    sum -= delta;
                }

                b[DecipherState.position] = a[0];
                b[DecipherState.position + 1] = a[1];
                DecipherState.position += 2;
            }
        }
        return new String(b, 0, param);
    }

}
