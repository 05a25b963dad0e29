/*
 * Returns the headline view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedHeadlineViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateB + 125;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, UnifiedNativeAdView.class);
        // This step reads the stateA written above. For example, stateB 3 gives stateA 0, and then
        // stateB becomes 105.
        int i4 = GoogleAdsBridge.stateA + 105;
        GoogleAdsBridge.stateB = i4 % 128;
        int i5 = i4 % 2;
        return ((UnifiedNativeAdView) arg).getHeadlineView();
    }
}
