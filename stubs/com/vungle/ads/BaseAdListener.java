// Stand-in for the Vungle (Liftoff) SDK: callbacks shared by all ad types.
package com.vungle.ads;

public interface BaseAdListener {
    default void onAdLoaded(BaseAd ad) {
    }

    default void onAdFailedToLoad(BaseAd ad, VungleError error) {
    }

    default void onAdFailedToPlay(BaseAd ad, VungleError error) {
    }

    default void onAdStart(BaseAd ad) {
    }

    default void onImpression(BaseAd ad) {
    }

    default void onAdClicked(BaseAd ad) {
    }

    default void onAdLeftApplication(BaseAd ad) {
    }

    default void onAdEnd(BaseAd ad) {
    }
}
