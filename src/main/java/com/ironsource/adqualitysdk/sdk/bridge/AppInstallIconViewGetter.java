/*
 * Returns the icon view of the NativeAppInstallAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallIconViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 121;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        int i2 = GoogleAdsBridge.stateB + 121;
        GoogleAdsBridge.stateA = i2 % 128;
        // The icon view is returned only when stateB + 121 is odd, for example stateB 2 giving
        // 123. An even sum reaches throw null.
        if (!(i2 % 2 == 0)) {
            return ((NativeAppInstallAdView) arg).getIconView();
        }
        throw null;
    }
}
