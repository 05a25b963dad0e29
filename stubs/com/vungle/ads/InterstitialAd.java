// Stand-in for the Vungle (Liftoff) SDK: an interstitial ad (never filled, so play does nothing).
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig config) {
        super(context, placementId);
    }

    public void play(Context context) {
    }
}
