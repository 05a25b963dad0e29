/*
 * Returns the icon view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedIconViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 43;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, UnifiedNativeAdView.class);
        int i2 = GoogleAdsBridge.stateB + 123;
        GoogleAdsBridge.stateA = i2 % 128;
        // The icon view is returned only when stateB + 123 is odd, for example stateB 0 giving
        // 123. An even sum reaches throw null.
        if (!(i2 % 2 == 0)) {
            return ((UnifiedNativeAdView) arg).getIconView();
        }
        throw null;
    }
}
