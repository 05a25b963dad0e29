/*
 * Returns the body view registered on the NativeAppInstallAdView passed as the first call
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallBodyViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 59;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        // Like the earlier step, this writes only stateB, so the last write wins and stateB ends
        // as (stateA + 41) mod 128.
        int i2 = GoogleAdsBridge.stateA + 41;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        return ((NativeAppInstallAdView) arg).getBodyView();
    }
}
