package com.ironsource.adqualitysdk.sdk.bridge;

/** An expression of two operands and an operator. */
public abstract class BinaryExpr extends Value {
    public final Value left;
    public final Value right;

    public BinaryExpr(Value left, Value right, Token token) {
        super(token);
        this.left = left;
        this.right = right;
    }

    public final Value getLeft() {
        return left;
    }

    public final Value getRight() {
        return right;
    }

    /** The operator as it is written. */
    public abstract String getLabel();

    @Override
    public String toString() {
        return "(" + left + " " + getLabel() + " " + right + ")";
    }
}
