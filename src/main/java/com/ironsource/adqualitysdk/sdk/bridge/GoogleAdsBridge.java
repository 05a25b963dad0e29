package com.ironsource.adqualitysdk.sdk.bridge;

/** The branch counters that the Google Mobile Ads handlers step through. */
public final class GoogleAdsBridge {
    public static int stateA;
    public static int stateB;
}
