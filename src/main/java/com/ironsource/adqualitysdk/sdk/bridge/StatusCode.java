/*
 * Wraps an int status code. Each fromCode call builds a new object and equals is not overridden,
 * so compare codes through getValue, not with == or equals.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The status code a payload reports. */
public final class StatusCode {
    private final int value;

    private StatusCode(int value) {
        this.value = value;
    }

    public static StatusCode fromCode(int code) {
        return new StatusCode(code);
    }

    public final int getValue() {
        return value;
    }
}
