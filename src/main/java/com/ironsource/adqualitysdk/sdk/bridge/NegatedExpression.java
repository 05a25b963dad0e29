/*
 * Logical NOT node: evaluate resolves the inner value against the frame and arguments and wraps
 * the inverse of its truthiness in a new ValueHolder. toString prints a one-char operator symbol
 * followed by the inner expression's text. The symbol is rebuilt on every call by a
 * pair-substitution routine over the table dataChars, using static CipherState2 fields under
 * CipherState2.lock, the same state NonZeroCheckDecoder's label routine uses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

// logical negation of the inner expression
public final class NegatedExpression extends Value {

    /**
     * Lookup table for the pair branches; with rows and cols both 1 only index 0 can be reached.
     */
    public static char[] dataChars = {'!'};
    public Value inner;

    public NegatedExpression(Value neg, Token op) {
        super(op);
        this.inner = neg;
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame bridgeFrame, Arguments args) {
        // The inner value is resolved first, and only its isTruthy result matters, so its actual
        // content is dropped.
        ValueHolder result = inner.resolve(bridgeFrame, args);

        return new ValueHolder(!result.isTruthy());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // A scrollbar size under 256 pixels shifts to 0, making length 1.
        int length = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        int rows = 0x1;
        int cols = 0x1;
        // lastIndexOf on an empty string finds nothing and returns -1, so off is 56.
        byte off = (byte) (TextUtils.lastIndexOf("", '0', 0) + 57);
        char[] nibbles = "Y".toCharArray();
        String symbol;
        synchronized (CipherState2.lock) {
            char[] result = new char[length];
            int t;
            // handles odd length data
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (nibbles[length] - off);
            }
            if (length > 1) {
                for (CipherState2.position = 0; CipherState2.position < length; CipherState2.position += 2) {
                    CipherState2.first = nibbles[CipherState2.position];
                    CipherState2.second = nibbles[CipherState2.position + 1];
                    t = CipherState2.position;

                    // Two equal chars in a pair are each decoded by subtracting off.
                    if (CipherState2.first == CipherState2.second) {
                        result[t] = (char) (CipherState2.first - off);
                        result[t + 1] = (char) (CipherState2.second - off);
                    } else {
                        // With rows equal to 1 every column is 0, so col1 equals col2 and the
                        // same-column branch always runs, reading dataChars[0].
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
            symbol = new String(result);
        }
        // Appending inner goes through String.valueOf, so a null inner prints as "null" after the
        // symbol.
        return builder.append(symbol.intern()).append(inner).toString();
    }
}
