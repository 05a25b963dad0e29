// Stand-in for the Moloco SDK: the SDK's entry class, looked up by the ad quality bridge.
package com.moloco.sdk.publisher;

public final class Moloco {
    private Moloco() {
    }

    public static String getSdkVersion() {
        return null;
    }
}
