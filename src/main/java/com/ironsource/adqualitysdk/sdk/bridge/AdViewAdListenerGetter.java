/*
 * Returns the AdListener attached to the AdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewAdListenerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 19;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, AdView.class);
        // This step writes stateA from stateB, while the first step wrote stateB from stateA, so
        // each counter feeds the other.
        int i2 = GoogleAdsBridge.stateB + 111;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        return ((AdView) arg).getAdListener();
    }
}
