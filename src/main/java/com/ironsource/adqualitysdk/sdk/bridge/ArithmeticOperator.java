/*
 * Base for two-operand arithmetic: evaluate resolves both sides to numbers, hands them to the
 * subclass's compute and wraps the result in a ValueHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** An arithmetic expression of two numbers. */
public abstract class ArithmeticOperator extends BinaryExpr {

    public ArithmeticOperator(Value left, Value right, Token token) {
        super(left, right, token);
    }

    public abstract Number compute(Number left, Number right);

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        // The left side resolves before the right, so any side effects happen in that order.
        Number l = getLeft().resolve(frame, arguments).asNumber();
        Number r = getRight().resolve(frame, arguments).asNumber();
        return new ValueHolder(compute(l, r));
    }
}
