// Stand-in for the Chartboost SDK: the entry class, never started here; it keeps the delegate it is given.
package com.chartboost.sdk;

public final class Chartboost {
    private static ChartboostDelegate delegate;

    public static boolean isSdkStarted() {
        return false;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static String getSDKVersion() {
        return null;
    }
}
