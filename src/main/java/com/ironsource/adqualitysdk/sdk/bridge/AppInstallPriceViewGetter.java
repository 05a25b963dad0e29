/*
 * Returns the price view of the NativeAppInstallAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallPriceViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 31;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        int i2 = GoogleAdsBridge.stateA + 109;
        GoogleAdsBridge.stateB = i2 % 128;
        // The price view is returned only when stateA + 109 is even, for example stateA 1 giving
        // 110. An odd sum reaches throw null.
        if (!(i2 % 2 != 0)) {
            return ((NativeAppInstallAdView) arg).getPriceView();
        }
        throw null;
    }
}
