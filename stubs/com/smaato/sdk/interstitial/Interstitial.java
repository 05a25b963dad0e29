// Stand-in for the Smaato SDK: interstitial loading: every load ends in NO_AD_AVAILABLE on the main thread.
package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;

public final class Interstitial {
    private Interstitial() {
    }

    public static void loadAd(String adSpaceId, EventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> eventListener.onAdFailedToLoad(
                new InterstitialRequestError(InterstitialError.NO_AD_AVAILABLE, adSpaceId)));
    }
}
