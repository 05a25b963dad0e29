/*
 * Evaluator function that resolves its arguments with evaluator.resolveArgs and returns the result
 * when it is a NameExpr or MemberNode. For any other value it decodes an embedded character
 * sequence by shifting every character, rotating the array left and reversing it. It then appends
 * the value and passes the text to evaluator.emit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public final class EvaluateFunction implements Evaluator.Function {

    public static int sOpCounter = 1;
    public Evaluator evaluator;

    public EvaluateFunction(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public final Object evaluate(List args) {

        Value second = evaluator.resolveArgs(args);

        if (second instanceof NameExpr || second instanceof MemberNode) {
            // Example: sOpCounter 1 gives 70 % 128 + 61 = 131, which is stored as 3. Because 131
            // is odd, the value is returned.
            int step = (sOpCounter + 69) % 128 + 61;
            sOpCounter = step % 128;
            if (step % 2 != 0) {
                return second;
            }
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // For an edge slop below 65536 the shift term is 0, so each character gains 259 and then
        // loses 164, a net +95 that wraps modulo 65536 as char.
        int shift = 259 - (ViewConfiguration.getEdgeSlop() >> 16);
        // TextUtils.getOffsetBefore("", 0) is 0, so the rotation is 17. The rotation must not
        // exceed length or the array copies fail.
        int rotation = TextUtils.getOffsetBefore("", 0) + 17;
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
        char[] encoded = "".toCharArray();
        String message;
        // Shifts each character, rotates the result left and then reverses it.
        synchronized (ShiftCipherState.lock) {
            char[] shifted = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = encoded[ShiftCipherState.index];
                shifted[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                shifted[ShiftCipherState.index] -= 164;
                ShiftCipherState.index++;
            }
            // This moves the first rotation characters to the end. With length 5 and rotation 2,
            // ABCDE becomes CDEAB.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, shifted, 0, length - ShiftCipherState.rotation);
            }
            char[] reversed = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                // Reads the rotated array from the end, so position 0 receives the last character.
                reversed[ShiftCipherState.index] = shifted[length - ShiftCipherState.index - 1];
                ShiftCipherState.index++;
            }
            message = new String(reversed);
        }
        String text = builder.append(message.intern()).append(second).toString();
        Evaluator.opCounter = (Evaluator.opIndex + 69) % 128;
        evaluator.emit(text);
        throw null;
    }
}
