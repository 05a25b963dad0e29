// Stand-in for the ironSource mediation SDK: its utilities, of which the ad quality bridge reads the version.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    public static String getSDKVersion() {
        return null;
    }
}
