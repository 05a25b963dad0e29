// Stand-in for the AppLovin SDK (obfuscated member: the native ad placer; the stand-in places no ads).
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void OooO0O0(MaxAdPlacer target) {
    }
}
