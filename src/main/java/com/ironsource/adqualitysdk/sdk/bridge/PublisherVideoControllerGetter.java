/*
 * Returns the VideoController of the PublisherAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherVideoControllerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 23;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, PublisherAdView.class);
        // This step reads the stateA written just above. For example, stateB 0 gives stateA 23,
        // and then stateB becomes 58.
        int i2 = GoogleAdsBridge.stateA + 35;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        return ((PublisherAdView) arg).getVideoController();
    }
}
