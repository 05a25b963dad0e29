// Stand-in for the Vungle (Liftoff) SDK: a rewarded ad (never filled, so play does nothing).
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    public RewardedAd(Context context, String placementId, AdConfig config) {
        super(context, placementId);
    }

    public void play(Context context) {
    }
}
