/*
 * Returns the star rating view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedStarRatingViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateB to (stateA + 99) mod 128. For example, 40 gives 139, which is stored as 11.
        int i = GoogleAdsBridge.stateA + 99;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        return ArgsBase.getArg(list, 0, UnifiedNativeAdView.class).getStarRatingView();
    }
}
