// Stand-in for the AppLovin SDK (internal, obfuscated name: the SDK core; the stand-in keeps none).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class k {
    public static void OooO00o(k target, AppLovinSdk.SdkInitializationListener listener) {
    }
}
