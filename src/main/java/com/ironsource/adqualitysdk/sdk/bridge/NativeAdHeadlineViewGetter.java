/*
 * Returns the headline view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdHeadlineViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 73;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAdView.class);
        int i2 = GoogleAdsBridge.stateB + 53;
        GoogleAdsBridge.stateA = i2 % 128;
        // An even stateB + 53 takes the division-by-zero path and throws ArithmeticException. An
        // odd sum, for example stateB 0 giving 53, returns the headline view.
        if (i2 % 2 == 0) {
            try {
                int i3 = 60 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return ((NativeAdView) arg).getHeadlineView();
        }
    }
}
