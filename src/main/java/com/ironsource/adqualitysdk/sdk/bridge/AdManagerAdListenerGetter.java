/*
 * Returns the AdListener currently set on the AdManagerAdView taken from the first call argument,
 * as a BridgeBase.BridgeHandler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerAdListenerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Advances stateB to (stateA + 7) mod 128 before the argument is read. For example, stateA
        // 125 gives 132, which is stored as 4.
        int i = GoogleAdsBridge.stateA + 7;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, AdManagerAdView.class);
        int i2 = GoogleAdsBridge.stateA + 71;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        return ((AdManagerAdView) arg).getAdListener();
    }
}
