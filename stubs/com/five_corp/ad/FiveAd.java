// Stand-in for the Five SDK: the SDK singleton.
package com.five_corp.ad;

public final class FiveAd {
    private static final FiveAd SINGLETON = new FiveAd();

    private FiveAd() {
    }

    public static FiveAd getSingleton() {
        return SINGLETON;
    }

    public static String getSdkSemanticVersion() {
        return "stand-in";
    }
}
