/*
 * Returns the store view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedStoreViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateB + 69;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, UnifiedNativeAdView.class);
        // This step reads the stateA written above. For example, stateB 0 gives stateA 69, and
        // then stateB becomes 178 mod 128, which is 50.
        int i4 = GoogleAdsBridge.stateA + 109;
        GoogleAdsBridge.stateB = i4 % 128;
        int i5 = i4 % 2;
        return ((UnifiedNativeAdView) arg).getStoreView();
    }
}
