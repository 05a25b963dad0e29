// Stand-in for the AppLovin SDK (internal, obfuscated member: the banner implementation; the stand-in has none).
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void OooO00o(MaxAdViewImpl target) {
    }
}
