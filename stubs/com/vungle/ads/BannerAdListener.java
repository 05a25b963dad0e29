// Stand-in for the Vungle (Liftoff) SDK: banner callbacks.
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
    default void onAdEnd(BaseAd ad, boolean completed, boolean clicked) {
    }

    default void creativeId(String creativeId) {
    }

    default void placementId(String placementId) {
    }
}
