/*
 * Returns the price view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedPriceViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateB + 25;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, UnifiedNativeAdView.class);
        // Both steps write stateA from stateB, so stateA ends as (stateB + 13) mod 128 and stateB
        // is left untouched.
        int i4 = GoogleAdsBridge.stateB + 13;
        GoogleAdsBridge.stateA = i4 % 128;
        int i5 = i4 % 2;
        return ((UnifiedNativeAdView) arg).getPriceView();
    }
}
