/*
 * Returns the headline view of the NativeAppInstallAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallHeadlineViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateA + 69;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, NativeAppInstallAdView.class);
        // stateB ends as (stateA + 27) mod 128, overwriting the value from the first step, and
        // stateA itself is not changed.
        int i4 = GoogleAdsBridge.stateA + 27;
        GoogleAdsBridge.stateB = i4 % 128;
        int i5 = i4 % 2;
        return ((NativeAppInstallAdView) arg).getHeadlineView();
    }
}
