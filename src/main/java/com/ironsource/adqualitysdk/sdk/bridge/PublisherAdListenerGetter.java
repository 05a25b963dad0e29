/*
 * Returns the AdListener set on the PublisherAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdListenerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateA to (stateB + 71) mod 128. For example, 60 gives 131, which is stored as 3.
        int i = GoogleAdsBridge.stateB + 71;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        return ArgsBase.getArg(list, 0, PublisherAdView.class).getAdListener();
    }
}
