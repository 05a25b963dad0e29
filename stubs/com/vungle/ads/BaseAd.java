// Stand-in for the Vungle (Liftoff) SDK: common part of the ad types. Nothing is ever loaded, so no ad can play.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(this, new VungleError("No fill"));
            }
        });
    }

    public boolean canPlayAd() {
        return false;
    }
}
