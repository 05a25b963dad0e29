// Stand-in for the AppLovin SDK (internal, obfuscated members: a native ad; the stand-in never builds one).
package com.applovin.impl.sdk.nativeAd;

import androidx.arch.core.util.Function;

public class AppLovinNativeAdImpl {
    public static Object OooO0O0(com.applovin.impl.ql response) {
        return null;
    }

    public static Object OooO0Oo(Function mapper, com.applovin.impl.ql response) {
        return null;
    }
}
