/*
 * Static passthroughs from the script functions to the Chartboost SDK: whether it has started, its
 * delegate (read and replaced), its version, and an in-play ad's location and app name. Nothing
 * here changes the two counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;

/** What the Chartboost functions read from and hand to the SDK, and the counters they step. */
public final class ChartboostHelper {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static boolean flagEnabled() {
        return Chartboost.isSdkStarted();
    }

    public static Object cachedObject() {
        return Chartboost.getDelegate();
    }

    /**
     * The replaced delegate is lost unless cachedObject read it first.
     */
    public static void bindDelegate(ChartboostDelegate delegate) {
        Chartboost.setDelegate(delegate);
    }

    public static String inPlayId(CBInPlay inPlay) {
        return inPlay.getLocation();
    }

    public static String inPlayName(CBInPlay inPlay) {
        return inPlay.getAppName();
    }

    public static Object fallbackObject() {
        return Chartboost.getSDKVersion();
    }
}
