/*
 * Returns the advertiser view of the NativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdAdvertiserViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 91;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAdView.class);
        int i2 = GoogleAdsBridge.stateB + 43;
        GoogleAdsBridge.stateA = i2 % 128;
        // The view is returned only when stateB + 43 is odd, for example stateB 2 giving 45.
        // Otherwise division by zero raises ArithmeticException, which the catch passes on.
        if (i2 % 2 != 0) {
            return ((NativeAdView) arg).getAdvertiserView();
        }
        try {
            int i3 = 18 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
