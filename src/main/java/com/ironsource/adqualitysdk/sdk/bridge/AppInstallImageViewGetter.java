/*
 * Returns the image view of the NativeAppInstallAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallImageViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 79;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        int i2 = GoogleAdsBridge.stateA + 29;
        GoogleAdsBridge.stateB = i2 % 128;
        // The image view is returned only when stateA + 29 is even, for example stateA 5 giving
        // 34. Otherwise the integer division by zero throws ArithmeticException, which the catch
        // rethrows unchanged.
        if (i2 % 2 == 0) {
            return ((NativeAppInstallAdView) arg).getImageView();
        }
        try {
            int i3 = 50 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
