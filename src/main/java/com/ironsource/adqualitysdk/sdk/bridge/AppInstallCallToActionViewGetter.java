/*
 * Returns the call-to-action view of the NativeAppInstallAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallCallToActionViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateB + 61;
        GoogleAdsBridge.stateA = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        int i2 = GoogleAdsBridge.stateB + 63;
        GoogleAdsBridge.stateA = i2 % 128;
        // Both branches return the same view, so the parity of stateB + 63 does not change the
        // result. For example, stateB 1 gives 64, which is even and takes the second return.
        if (!(i2 % 2 == 0)) {
            return ((NativeAppInstallAdView) arg).getCallToActionView();
        }
        return ((NativeAppInstallAdView) arg).getCallToActionView();
    }
}
