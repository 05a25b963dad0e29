/*
 * Evaluator function that resolves its argument list through the evaluator and returns the result
 * when it is a ClassReference or NameExpr. For any other value it decodes an embedded character
 * sequence with a 5x5 pair table, appends the value, and hands the text to evaluator.emit.
 * evaluate wraps resolveValue. Both methods step static counters on this class and on Evaluator
 * before and after the inner call, and each picks its next branch by whether the stepped value is
 * odd or even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public final class DecodeFunction implements Evaluator.Function {

    /**
     * Both counters stay in 0..127 through the % 128 steps. evaluate writes sOpIndex from
     * sOpCounter, and resolveValue writes sOpCounter back from sOpIndex.
     */
    public static int sOpIndex;
    public static int sOpCounter = 1;
    /**
     * Read by the pair decoding as a 5x5 grid, where slot row*5 + column gives the output
     * character for a cell.
     */
    public static char[] sCharTable = {};
    public Evaluator evaluator;

    /**
     * Evaluates args with evaluator.evaluateArgs. A ClassReference or NameExpr result is returned
     * unchanged, and any other value ends up inside the emitted message.
     */
    public final Value resolveValue(List<Argument> args) {

        // Example: with Evaluator.opCounter 1 the step is 64, so opIndex becomes 64 and odd is
        // false.
        int step = Evaluator.opCounter + 63;
        Evaluator.opIndex = step % 128;
        boolean odd = step % 2 != 0;
        Value value = evaluator.evaluateArgs(args);
        if (odd) {
            throw new ArithmeticException("/ by zero");
        }

        Evaluator.opCounter = (Evaluator.opIndex + 13) % 128;
        if (!(value instanceof ClassReference)) {
            sOpCounter = (sOpIndex + 11) % 128;
            if (!(value instanceof NameExpr)) {
                StringBuilder builder = new StringBuilder();
                // For any fade duration below 65536 the shift adds 0, giving a length of 32.
                // TextUtils.getOffsetBefore("", 0) returns 0, so the offset is 119.
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
                byte offset = (byte) (TextUtils.getOffsetBefore("", 0) + 119);
                char[] encoded = "".toCharArray();
                String message;
                // Decodes character pairs through a 5x5 table.
                synchronized (PairCipherState.lock) {
                    char[] table = sCharTable;
                    char[] decoded = new char[length];
                    // An odd length leaves the last character with no partner. It is decoded alone
                    // by subtracting offset, and the pair loop then covers only the even prefix;
                    // with length 33, index 32 is handled here and pairs 0..31 below.
                    if (length % 2 != 0) {
                        length--;
                        decoded[length] = (char) (encoded[length] - offset);
                    }
                    if (length > 1) {
                        PairCipherState.index = 0;
                        while (PairCipherState.index < length) {
                            PairCipherState.first = encoded[PairCipherState.index];
                            PairCipherState.second = encoded[PairCipherState.index + 1];
                            // A pair of identical characters is not looked up in the table; each
                            // character just has offset subtracted.
                            if (PairCipherState.first == PairCipherState.second) {
                                decoded[PairCipherState.index] = (char) (PairCipherState.first - offset);
                                decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                            } else {
                                // Each code is read as a grid cell number. For example, code 12 is
                                // row 12/5 = 2 and column 12%5 = 2.
                                PairCipherState.firstRow = PairCipherState.first / 5;
                                PairCipherState.firstColumn = PairCipherState.first % 5;
                                PairCipherState.secondRow = PairCipherState.second / 5;
                                PairCipherState.secondColumn = PairCipherState.second % 5;
                                // In the same column, each cell moves up one row and row 0 wraps
                                // to 4, since (0 + 5 - 1) % 5 = 4.
                                if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                    PairCipherState.firstRow = (PairCipherState.firstRow + 5 - 1) % 5;
                                    PairCipherState.secondRow = (PairCipherState.secondRow + 5 - 1) % 5;
                                    int firstSlot = PairCipherState.firstRow * 5 + PairCipherState.firstColumn;
                                    int secondSlot = PairCipherState.secondRow * 5 + PairCipherState.secondColumn;
                                    decoded[PairCipherState.index] = table[firstSlot];
                                    decoded[PairCipherState.index + 1] = table[secondSlot];
                                } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                    PairCipherState.firstColumn = (PairCipherState.firstColumn + 5 - 1) % 5;
                                    PairCipherState.secondColumn = (PairCipherState.secondColumn + 5 - 1) % 5;
                                    int firstSlot = PairCipherState.firstRow * 5 + PairCipherState.firstColumn;
                                    int secondSlot = PairCipherState.secondRow * 5 + PairCipherState.secondColumn;
                                    decoded[PairCipherState.index] = table[firstSlot];
                                    decoded[PairCipherState.index + 1] = table[secondSlot];
                                } else {
                                    // In different rows and columns, each cell keeps its row and
                                    // takes the other cell's column. Cells (1,3) and (4,0) give
                                    // slots 1*5+0 = 5 and 4*5+3 = 23.
                                    int firstSlot = PairCipherState.firstRow * 5 + PairCipherState.secondColumn;
                                    int secondSlot = PairCipherState.secondRow * 5 + PairCipherState.firstColumn;
                                    decoded[PairCipherState.index] = table[firstSlot];
                                    decoded[PairCipherState.index + 1] = table[secondSlot];
                                }
                            }
                            PairCipherState.index += 2;
                        }
                    }
                    message = new String(decoded);
                }
                // The emitted text is the decoded message followed by the value's string form.
                String text = builder.append(message.intern()).append(value).toString();
                Evaluator.opCounter = (Evaluator.opIndex + 69) % 128;
                evaluator.emit(text);
                throw null;
            }
        }
        return value;
    }

    /**
     * Example: with sOpCounter 1 the first step is 58, which is even. If resolveValue then sets
     * sOpCounter to (58+11) % 128 = 69, the second step is 142, also even, so the value is
     * returned.
     */
    @Override
    public final Object evaluate(List args) {

        int step = sOpCounter + 57;
        sOpIndex = step % 128;
        boolean even = step % 2 == 0;
        Value value = resolveValue(args);
        if (!even) {
            throw new ArithmeticException("/ by zero");
        }

        step = sOpCounter + 73;
        sOpIndex = step % 128;
        if (step % 2 == 0) {
            return value;
        }

        throw null;
    }

    /**
     * The evaluator is used for evaluateArgs and emit in resolveValue.
     */
    public DecodeFunction(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
