/*
 * Reads values from the InMobi SDK for the bridge functions. The two enum lookups go through
 * Enum.valueOf, so a name that matches no constant exactly, case included, throws
 * IllegalArgumentException, and a null name throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;
import com.inmobi.sdk.InMobiSdk;

/** What the InMobi functions read from the SDK, and the counters they step. */
public final class InMobiHelper {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static Object resolveContainer(AdContainer container) {
        return container.getMarkupType();
    }

    public static Enum<?> enumFromString(String name) {
        return InMobiSdk.LogLevel.valueOf(name);
    }

    public static Enum<?> enumFromName(String name) {
        return InMobiSdk.Gender.valueOf(name);
    }

    public static Object stringValue(String key) {
        return InMobiSdk.getVersion();
    }
}
