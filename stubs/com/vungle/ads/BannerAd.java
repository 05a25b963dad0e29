// Stand-in for the Vungle (Liftoff) SDK: a banner ad (never filled).
package com.vungle.ads;

import android.content.Context;

public class BannerAd extends BaseAd {
    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(context, placementId);
    }

    public void finishAd() {
    }
}
