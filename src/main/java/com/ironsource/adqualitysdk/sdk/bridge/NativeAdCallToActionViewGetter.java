/*
 * Returns the call-to-action view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdCallToActionViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateB to (stateA + 83) mod 128. For example, 50 gives 133, which is stored as 5.
        int i = GoogleAdsBridge.stateA + 83;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        return ArgsBase.getArg(list, 0, NativeAdView.class).getCallToActionView();
    }
}
