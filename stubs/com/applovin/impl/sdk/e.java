// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl.sdk;

public class e {
    public static void OooO00o(e target) {
    }
}
