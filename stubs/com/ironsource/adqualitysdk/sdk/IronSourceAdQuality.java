// Stand-in for the ironSource Ad Quality SDK: the entry class, of which the project's bridge reads
// the version it reports and names the class in its checks. No monitoring is done.
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "0.0.0-stand-in";

    private IronSourceAdQuality() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
