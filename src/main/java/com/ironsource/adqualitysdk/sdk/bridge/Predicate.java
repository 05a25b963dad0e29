package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells whether a call result is one the caller looks for. */
public interface Predicate {
    boolean test(CallResult result);
}
