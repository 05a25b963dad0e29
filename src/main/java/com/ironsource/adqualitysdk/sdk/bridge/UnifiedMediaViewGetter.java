/*
 * Returns the media view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedMediaViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateA to (stateB + 15) mod 128. For example, 120 gives 135, which is stored as 7.
        int i2 = GoogleAdsBridge.stateB + 15;
        GoogleAdsBridge.stateA = i2 % 128;
        return ArgsBase.getArg(list, 0, UnifiedNativeAdView.class).getMediaView();
    }
}
