package com.ironsource.adqualitysdk.sdk.bridge;

/** An object the SDK wraps around one of the ad network's objects: it hands back what it wraps. */
public interface Interceptor<T> {
    T getValue();
}
