// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class bc {
    public static void OooOO0o(AppLovinAdDisplayListener listener, String message) {
    }

    public static void OooOOO(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }
}
