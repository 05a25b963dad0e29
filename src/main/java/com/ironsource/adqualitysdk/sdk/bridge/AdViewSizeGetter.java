/*
 * Returns the AdSize of the AdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewSizeGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 105;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, AdView.class);
        int i2 = GoogleAdsBridge.stateA + 67;
        GoogleAdsBridge.stateB = i2 % 128;
        // The size is returned only when stateA + 67 is even, for example stateA 3 giving 70. An
        // odd sum reaches throw null.
        if (!(i2 % 2 != 0)) {
            return ((AdView) arg).getAdSize();
        }
        throw null;
    }
}
