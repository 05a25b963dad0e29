/*
 * Evaluates a logical AND node: both operands are resolved against the same frame and arguments,
 * and the result holds a boolean built from their truthiness.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class AndExpr extends BinaryExpr {
    public AndExpr(Value left, Value right, Token startToken) {
        super(left, right, startToken);
    }

    @Override
    public final String getLabel() {
        String resultString;
        resultString = decryptSymbol(3637 - KeyEvent.normalizeMetaState(0));
        return resultString.intern();
    }

    // Decodes an encoded symbol with the shared XOR key state
    public static String decryptSymbol(int keyShift) {
        // Each output char is the input char XORed with keyShift times its index and with the low
        // 16 bits of a fixed long. The loop index and key live in XorKeyState, so the whole loop
        // must run while the lock is held.
        char[] inputChars = "".toCharArray();
        synchronized (XorKeyState.lock) {
            XorKeyState.key = keyShift;
            char[] resultChars = new char[inputChars.length];
            XorKeyState.index = 0;
            while (XorKeyState.index < inputChars.length) {
                int index = XorKeyState.index;
                resultChars[index] = (char) (int) (inputChars[index] ^ XorKeyState.key * index ^ 0xf470f0455f8614eaL);
                XorKeyState.index++;
            }
            return new String(resultChars);
        }
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        // Java's && short-circuits, so when the left operand is not truthy the right one is never
        // resolved and none of its side effects happen.
        return new ValueHolder(
                getLeft().resolve(frame, arguments).isTruthy() &&
                        getRight().resolve(frame, arguments).isTruthy());
    }
}
