/*
 * Equality comparison for the bridge's compare expressions: matchesCompare accepts a compare
 * result of zero, compareStrings uses String.equals, equalObjects uses reference identity, and
 * getLabel returns the operator text decoded from a fixed two-char string. Each method steps the
 * shared static counters guardState and guardIndex modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class EqualityOperation extends CompareExpr {

    public EqualityOperation(Value left, Value right, Token op) {
        super(left, right, op);
    }

    @Override
    public final String getLabel() {
        int step = guardIndex + 97;
        guardState = step % 128;
        String label = decodeLabel().intern();
        int next = guardState + 117;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            return label;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean matchesCompare(int compareResult) {
        // A nonzero result means unequal and returns false before the counters are touched.
        if (compareResult != 0) {
            return false;
        }
        int current = guardIndex;
        guardState = (current + 89) % 128;
        int next = current + 61;
        guardState = next % 128;
        if (next % 2 == 0) {
            return true;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        guardIndex = (guardState + 101) % 128;
        // left must be non-null since equals is called on it; a null right just yields false.
        boolean equal = left.equals(right);
        guardIndex = (guardState + 87) % 128;
        return equal;
    }

    @Override
    public final boolean equalObjects(Object left, Object right) {
        int step = guardIndex + 9;
        int wrapped = step % 128;
        guardState = wrapped;
        if (step % 2 == 0) {
            // Identity rather than equals, so two distinct but equal Integer objects compare false
            // here.
            if (left == right) {
                wrapped += 123;
                guardIndex = wrapped % 128;
                return true;
            }
            return false;
        }
        throw new NullPointerException();
    }

    public static int guardState;
    public static int guardIndex = 1;
    /**
     * XORs each char with index times key and the low bits of the long constant, keeping 16 bits
     * via the char cast; the key comes from the long-press timeout shifted right 16 plus a
     * constant, and XorKeyState's static key and index are guarded by its lock.
     */
    private static String decodeLabel() {
        int key = ((ViewConfiguration.getLongPressTimeout()) >> 16) + 0x23ad;
        char[] c = "\ub484\u9729".toCharArray();
        synchronized (XorKeyState.lock) {
            XorKeyState.key = key;
            char[] d = new char[c.length];
            XorKeyState.index = 0;
            while (XorKeyState.index < c.length) {
                d[XorKeyState.index] = (char) (c[XorKeyState.index] ^ (XorKeyState.index * XorKeyState.key) ^ 0xa1bb4733d5c6b4b9L);
                XorKeyState.index++;
            }
            return new String(d);
        }
    }

}
