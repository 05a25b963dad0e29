// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class c0 {
    public static void OooO0OO(z target, com.applovin.impl.sdk.k sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
