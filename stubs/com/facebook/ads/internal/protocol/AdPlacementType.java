// Stand-in for the Meta Audience Network SDK (internal): placement types.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED_VIDEO
}
