// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void OooO0O0(b target, AppLovinNativeAdImpl ad) {
    }
}
