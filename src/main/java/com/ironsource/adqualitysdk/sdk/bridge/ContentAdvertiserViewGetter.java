/*
 * Returns the advertiser view of the NativeContentAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class ContentAdvertiserViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateA + 81;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeContentAdView.class);
        // Both steps write stateB from stateA, so stateB ends as (stateA + 99) mod 128 and stateA
        // is left as it was.
        int i4 = GoogleAdsBridge.stateA + 99;
        GoogleAdsBridge.stateB = i4 % 128;
        int i5 = i4 % 2;
        return ((NativeContentAdView) arg).getAdvertiserView();
    }
}
