// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class u9 {
    public static void OooO0O0(com.applovin.impl.adview.l target, long time) {
    }
}
