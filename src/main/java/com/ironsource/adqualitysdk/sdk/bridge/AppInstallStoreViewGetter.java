/*
 * Returns the store view of the NativeAppInstallAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallStoreViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 103;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        int i2 = GoogleAdsBridge.stateA + 123;
        GoogleAdsBridge.stateB = i2 % 128;
        // The store view is returned only when stateA + 123 is even. For example, stateA 5 gives
        // 128, which passes and stores stateB as 0, while an odd sum reaches throw null.
        if (!(i2 % 2 != 0)) {
            return ((NativeAppInstallAdView) arg).getStoreView();
        }
        throw null;
    }
}
