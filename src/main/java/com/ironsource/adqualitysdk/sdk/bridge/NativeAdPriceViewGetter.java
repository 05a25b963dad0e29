/*
 * Returns the price view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdPriceViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 15;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAdView.class);
        // Both steps write stateA from stateB, so the final stateA is (stateB + 113) mod 128 and
        // stateB is unchanged.
        int i2 = GoogleAdsBridge.stateB + 113;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        return ((NativeAdView) arg).getPriceView();
    }
}
