// Stand-in for the Amazon APS SDK: SDK registration; no app key was ever registered.
package com.amazon.device.ads;

public final class AdRegistration {
    private static String appKey;

    private AdRegistration() {
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getVersion() {
        return "stand-in";
    }
}
