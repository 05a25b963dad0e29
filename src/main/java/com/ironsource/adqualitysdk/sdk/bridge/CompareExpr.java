/*
 * Base for comparison nodes: each operand is resolved once, then both are compared as BigDecimal
 * numbers when their string forms parse. Otherwise the comparison falls back to string or object
 * hooks that subclasses supply.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class CompareExpr extends BinaryExpr {

    /**
     * Receives the result of BigDecimal.compareTo, which is negative, zero or positive, and
     * decides whether the comparison holds.
     */
    public abstract boolean matchesCompare(int result);

    public abstract boolean equalObjects(Object o1, Object o2);


    public abstract boolean compareStrings(String s1, String s2);

    public CompareExpr(Value left, Value right, Token startToken) {
        super(left, right, startToken);
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
        Object leftValue = getLeft().resolve(frame, arguments).getValue();
        Object rightValue = getRight().resolve(frame, arguments).getValue();
        try {
            // Parsing goes through toString, so the string "2.50" and the number 2.5 compare as
            // equal, because compareTo ignores scale. A null operand throws here and goes to the
            // fallback.
            BigDecimal left = new BigDecimal(leftValue.toString());
            BigDecimal right = new BigDecimal(rightValue.toString());
            int result = left.compareTo(right);
            return new ValueHolder(matchesCompare(result));
        } catch (Exception ignored) {
            // Values that are not numbers are compared as strings or as objects
            if (!(leftValue instanceof String) || !(rightValue instanceof String)) {
                // Taken whenever either side is not a String, for example a Boolean against a
                // String, or when an operand is null.
                return new ValueHolder(equalObjects(leftValue, rightValue));
            } else {
                return new ValueHolder(
                        compareStrings((String) leftValue, (String) rightValue));
            }
        }
    }

}
