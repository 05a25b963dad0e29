/*
 * Returns the call-to-action view of the NativeContentAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class ContentCallToActionViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 27;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeContentAdView.class);
        int i2 = GoogleAdsBridge.stateB + 25;
        GoogleAdsBridge.stateA = i2 % 128;
        // The view is returned only when stateB + 25 is odd, for example stateB 2 giving 27. An
        // even sum reaches throw null.
        if (i2 % 2 != 0) {
            return ((NativeContentAdView) arg).getCallToActionView();
        }
        throw null;
    }
}
