/*
 * Returns the icon view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdIconViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateA to (stateB + 9) mod 128. For example, 120 gives 129, which is stored as 1.
        int i = GoogleAdsBridge.stateB + 9;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        return ArgsBase.getArg(list, 0, NativeAdView.class).getIconView();
    }
}
