package com.ironsource.adqualitysdk.sdk.bridge;

/** A further check a CallHandler may hold; the handler keeps only its class. */
public interface Checker {
}
