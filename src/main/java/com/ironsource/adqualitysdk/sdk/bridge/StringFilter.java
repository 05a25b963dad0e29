/*
 * Accepts a CallResult only when its value is a String; null fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * 文字列filter
 */
public final class StringFilter implements Predicate {
    @Override
    public final boolean test(CallResult target) {
        return target.getValue() instanceof String;
    }
}
