package com.ironsource.adqualitysdk.sdk.bridge;

/** An ordering comparison: numbers by value, strings in their natural order, other values never. */
public abstract class RelationalOperator extends CompareExpr {

    public RelationalOperator(Value left, Value right, Token token) {
        super(left, right, token);
    }

    @Override
    public final boolean compareStrings(String s1, String s2) {
        return matchesCompare(s1.compareTo(s2));
    }

    @Override
    public final boolean equalObjects(Object o1, Object o2) {
        return false;
    }
}
