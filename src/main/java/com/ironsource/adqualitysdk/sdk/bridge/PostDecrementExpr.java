/*
 * Implements post-decrement on a named variable: the holder with the variable's current value is
 * returned, and the frame is updated to that value minus one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostDecrementExpr extends Value {

    public NameExpr nameExpr;

    public PostDecrementExpr(NameExpr nameExpr, Token startToken) {
        super(startToken);
        this.nameExpr = nameExpr;
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        ValueHolder value = this.nameExpr.resolve(frame, arguments);
        Number current = value.asNumber();
        // Stores an Integer, so a value of 2.7 becomes 1, because intValue truncates before the
        // subtraction.
        frame.put(this.nameExpr.getName(), Integer.valueOf(current.intValue() - 1));
        return value;
    }
}
