// Stand-in for the Yandex Mobile Ads SDK: SDK facts.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private MobileAds() {
    }

    public static String getLibraryVersion() {
        return "stand-in";
    }
}
