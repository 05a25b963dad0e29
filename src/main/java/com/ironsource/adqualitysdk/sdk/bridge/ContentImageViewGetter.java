/*
 * Returns the image view of the NativeContentAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class ContentImageViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 61;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeContentAdView.class);
        int i2 = GoogleAdsBridge.stateB + 123;
        GoogleAdsBridge.stateA = i2 % 128;
        // The image view is returned only when stateB + 123 is odd, for example stateB 4 giving
        // 127. Otherwise division by zero throws ArithmeticException, which the catch rethrows.
        if (i2 % 2 != 0) {
            return ((NativeContentAdView) arg).getImageView();
        }
        try {
            int i3 = 57 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
