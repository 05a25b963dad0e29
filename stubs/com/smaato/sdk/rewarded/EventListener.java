// Stand-in for the Smaato SDK: rewarded events; every one is optional.
package com.smaato.sdk.rewarded;

public interface EventListener {
    default void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
    }

    default void onAdFailedToLoad(RewardedRequestError rewardedRequestError) {
    }
}
