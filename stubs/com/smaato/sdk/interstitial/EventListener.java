// Stand-in for the Smaato SDK: interstitial events; every one is optional.
package com.smaato.sdk.interstitial;

public interface EventListener {
    default void onAdLoaded(InterstitialAd interstitialAd) {
    }

    default void onAdFailedToLoad(InterstitialRequestError interstitialRequestError) {
    }

    default void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError) {
    }

    default void onAdOpened(InterstitialAd interstitialAd) {
    }

    default void onAdClosed(InterstitialAd interstitialAd) {
    }

    default void onAdClicked(InterstitialAd interstitialAd) {
    }

    default void onAdImpression(InterstitialAd interstitialAd) {
    }

    default void onAdTTLExpired(InterstitialAd interstitialAd) {
    }
}
