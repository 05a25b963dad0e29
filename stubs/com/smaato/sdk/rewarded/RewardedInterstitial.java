// Stand-in for the Smaato SDK: rewarded loading: every load ends in NO_AD_AVAILABLE on the main thread.
package com.smaato.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;

public final class RewardedInterstitial {
    private RewardedInterstitial() {
    }

    public static void loadAd(String adSpaceId, EventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> eventListener.onAdFailedToLoad(
                new RewardedRequestError(RewardedError.NO_AD_AVAILABLE, adSpaceId)));
    }
}
