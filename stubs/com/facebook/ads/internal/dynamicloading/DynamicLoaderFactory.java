// Stand-in for the Facebook Audience Network SDK: where the SDK's loaded code is reached; none is loaded here.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static boolean isFallbackMode() {
        return dynamicLoader == null;
    }

    public static DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
