// Stand-in for the Vungle (Liftoff) SDK: common part of the ad types. Nothing is ever loaded, so no ad can play.
package com.vungle.ads;

import android.content.Context;

public abstract class BaseAd {
    private BaseAdListener adListener;

    BaseAd(Context context, String placementId) {
    }

    public BaseAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public boolean canPlayAd() {
        return false;
    }
}
