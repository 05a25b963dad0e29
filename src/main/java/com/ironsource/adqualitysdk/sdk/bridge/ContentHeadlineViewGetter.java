/*
 * Returns the headline view of the NativeContentAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class ContentHeadlineViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 123;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeContentAdView.class);
        int i2 = GoogleAdsBridge.stateB + 21;
        GoogleAdsBridge.stateA = i2 % 128;
        // The headline view is returned only when stateB + 21 is odd, for example stateB 0 giving
        // 21. An even sum reaches throw null.
        if (i2 % 2 != 0) {
            return ((NativeContentAdView) arg).getHeadlineView();
        }
        throw null;
    }
}
