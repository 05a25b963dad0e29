// Stand-in for the Vungle (Liftoff) SDK: banner sizes.
package com.vungle.ads;

public enum BannerAdSize {
    BANNER,
    VUNGLE_MREC
}
