/*
 * Returns the media view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdMediaViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 109;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAdView.class);
        // stateA ends as (stateB + 101) mod 128, where stateB is the value written by the first
        // step, which this step leaves in place.
        int i2 = GoogleAdsBridge.stateB + 101;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        return ((NativeAdView) arg).getMediaView();
    }
}
