/*
 * Returns the advertiser view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedAdvertiserViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 99;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, UnifiedNativeAdView.class);
        int i2 = GoogleAdsBridge.stateA + 15;
        GoogleAdsBridge.stateB = i2 % 128;
        // The view is returned only when stateA + 15 is even, for example stateA 1 giving 16. An
        // odd sum reaches throw null.
        if (i2 % 2 == 0) {
            return ((UnifiedNativeAdView) arg).getAdvertiserView();
        }
        throw null;
    }
}
