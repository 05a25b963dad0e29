/*
 * Returns the store view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdStoreViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 81;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        // Both arms fetch the same argument, so the parity of stateB + 81 only selects between
        // identical calls.
        NativeAdView nativeAdView = ((i1 == 0 ? (char) 5 : ']') != ']' ? ArgsBase.getArg(list, 0, NativeAdView.class) : ArgsBase.getArg(list, 0, NativeAdView.class));
        return nativeAdView.getStoreView();
    }
}
