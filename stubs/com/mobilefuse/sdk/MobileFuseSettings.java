// Stand-in for the MobileFuse SDK: SDK settings.
package com.mobilefuse.sdk;

public final class MobileFuseSettings {
    private static boolean testMode;

    private MobileFuseSettings() {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
