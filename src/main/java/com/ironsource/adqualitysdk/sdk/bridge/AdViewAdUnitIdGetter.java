/*
 * Reads the ad unit id of the AdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewAdUnitIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateB + 5;
        GoogleAdsBridge.stateA = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, AdView.class);
        int i4 = GoogleAdsBridge.stateA + 19;
        GoogleAdsBridge.stateB = i4 % 128;
        // The id is returned only when stateA + 19 is even, for example stateA 1 giving 20. An odd
        // sum ends in throw null.
        if (!(i4 % 2 != 0)) {
            return ((AdView) arg).getAdUnitId();
        }
        throw null;
    }
}
