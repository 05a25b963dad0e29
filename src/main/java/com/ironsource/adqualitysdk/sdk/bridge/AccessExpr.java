package com.ironsource.adqualitysdk.sdk.bridge;

/** An expression that reads an element of a value: target[index]. */
public abstract class AccessExpr extends Value {
    public final Value target;
    public final Value index;

    public AccessExpr(Value target, Value index, Token token) {
        super(token);
        this.target = target;
        this.index = index;
    }

    public final Value getTarget() {
        return target;
    }

    public final Value getIndex() {
        return index;
    }
}
