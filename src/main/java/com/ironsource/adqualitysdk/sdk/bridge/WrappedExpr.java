/*
 * Wraps one inner expression. Evaluation passes through whatever the inner expression resolves to,
 * equality and hashing depend only on the inner expression, and toString surrounds the inner text
 * with two decoded strings. decryptString produces those strings under the shared CharCipher
 * state. Methods step the static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;
import android.view.ViewConfiguration;

public final class WrappedExpr extends Value {

    /**
     * Static counter shared by every instance; it is set from lastSequence plus a fixed step,
     * modulo 128.
     */
    public static int sequence;
    /**
     * Expression whose result this node passes through; evaluate needs it to be non-null, while
     * equals and hashCode accept null.
     */
    public Value inner;
    public static int lastSequence = 1;

    public WrappedExpr(Value inner, Token startToken) {
        super(startToken);
        this.inner = inner;
    }

    // Decodes an encoded string with the shared character cipher
    public static String decryptString(String in, int keyShift) {
        // CharCipher.transform produces a buffer whose first four chars act as a key block. Each
        // later char is XORed with the key-block slot at index%4 and with (index-4) times the
        // seed; for example, index 5 uses slot 1 and multiplier 1.
        char[] key = in.toCharArray();
        long seed = -3583893587141484497L;
        char[] enc;
        synchronized (CharCipher.lock) {
            enc = CharCipher.transform(seed, key, keyShift);

            // The index and key are shared static fields, so the loop must run inside the lock.
            CharCipher.index = 4;
            while (CharCipher.index < enc.length) {
                CharCipher.key = CharCipher.index - 4;
                enc[CharCipher.index] = (char) ((int) ((long) enc[CharCipher.index]
                        ^ (long) enc[CharCipher.index % 4] ^ (long) CharCipher.key * seed));
                CharCipher.index++;
            }
            // Skipping the first four chars removes the key block from the result; the buffer
            // needs at least four chars, or the length passed here is negative and the constructor
            // throws.
            return new String(enc, 4, enc.length - 4);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int current = sequence;
        int next = current + 89;
        lastSequence = next % 128;
        if (next % 2 == 0) {
            int unused = 44 / 0;
            if ((this == o ? 99 : 68) == 99) {
                return true;
            }
        } else if ((this == o ? 0 : 1) == 0) {
            return true;
        }
        if ((o != null ? 0 : 1) != 1) {
            current += 63;
            lastSequence = current % 128;
            int parity = current % 2;
            Class clazz = o.getClass();
            // Only the exact class matches, not a subclass.
            if (WrappedExpr.class == clazz) {
                WrappedExpr that = (WrappedExpr) o;
                // A non-null inner decides equality through its own equals.
                if (this.inner != null) {
                    int step = lastSequence + 25;
                    sequence = step % 128;
                    int stepParity = step % 2;
                    boolean equal = this.inner.equals(that.inner);
                    int after = sequence + 3;
                    lastSequence = after % 128;
                    if (after % 2 != 0) {
                        return equal;
                    }
                    throw null;
                }
                if (that.inner == null) {
                    int base = lastSequence;
                    int step = base + 109;
                    sequence = step % 128;
                    boolean equal;
                    if (step % 2 != 0) {
                        equal = false;
                    } else {
                        equal = true;
                    }
                    base += 71;
                    sequence = base % 128;
                    if ((base % 2 != 0 ? 1 : 0) != 1) {
                        return equal;
                    }
                    int unused = 36 / 0;
                    return equal;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = sequence + 111;
        int wrapped = next % 128;
        lastSequence = wrapped;
        int parity = next % 2;
        // A null inner hashes to 0; otherwise the inner hash is returned as it is, so this node
        // and its inner expression share a hash.
        if ((this.inner != null ? 16 : 91) != 16) {
            wrapped += 35;
            sequence = wrapped % 128;
            int innerParity = wrapped % 2;
            return 0;
        }
        wrapped += 39;
        sequence = wrapped % 128;
        int innerParity = wrapped % 2;
        return this.inner.hashCode();
    }

    @Override
    public final String toString() {

        String beginText;
        String endText;
        final StringBuilder result;
        (result = new StringBuilder()).append(beginText = decryptString("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern()).append(this.inner);
        result.append(endText = decryptString("", ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1)).intern());
        String text = result.toString();
        int next = sequence + 7;
        lastSequence = next % 128;
        int parity = next % 2;
        return text;
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        int next = sequence + 61;
        lastSequence = next % 128;
        int parity = next % 2;
        // The inner holder is returned itself, with no new holder built around it.
        ValueHolder valueHolder = inner.resolve(frame, arguments);
        int after = sequence + 45;
        lastSequence = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return valueHolder;
        }
        int unused = 48 / 0;
        return valueHolder;
    }
}
