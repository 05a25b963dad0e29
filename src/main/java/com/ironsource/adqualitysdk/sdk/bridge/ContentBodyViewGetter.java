/*
 * Returns the body view of the NativeContentAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class ContentBodyViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 123;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeContentAdView.class);
        // Both steps write stateA from stateB, so stateA ends as (stateB + 29) mod 128. For
        // example, stateB 100 gives 129, which is stored as 1.
        int i2 = GoogleAdsBridge.stateB + 29;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        return ((NativeContentAdView) arg).getBodyView();
    }
}
