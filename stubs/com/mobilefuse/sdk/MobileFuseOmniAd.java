// Stand-in for the MobileFuse SDK: the omni ad type; its internal callback has nothing to do.
package com.mobilefuse.sdk;

public class MobileFuseOmniAd {
    public static void OooO0oO(MobileFuseOmniAd ad, AdState state) {
    }

    public enum AdState {
    }
}
