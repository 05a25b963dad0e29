// Stand-in for the MobileFuse SDK: a rewarded ad whose load always ends in onAdNotFilled on the main thread; it never loads, so show does nothing.
package com.mobilefuse.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileFuseRewardedAd {
    private Listener listener;

    public MobileFuseRewardedAd(Context context, String placementId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdNotFilled();
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd() {
    }

    /** Internal callback of the ad; nothing is loaded, so there is nothing to do. */
    public static void OooO00o(MobileFuseRewardedAd rewardedAd) {
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdError(AdError adError);

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdClosed();

        void onUserEarnedReward();
    }
}
