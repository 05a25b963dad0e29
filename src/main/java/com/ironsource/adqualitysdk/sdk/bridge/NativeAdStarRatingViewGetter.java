/*
 * Returns the star rating view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdStarRatingViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateA + 55;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAdView.class);
        // This step reads the stateB written just above, so the steps chain. For example, stateA 0
        // gives stateB 55, and then stateA becomes 88.
        int i4 = GoogleAdsBridge.stateB + 33;
        GoogleAdsBridge.stateA = i4 % 128;
        int i5 = i4 % 2;
        return ((NativeAdView) arg).getStarRatingView();
    }
}
