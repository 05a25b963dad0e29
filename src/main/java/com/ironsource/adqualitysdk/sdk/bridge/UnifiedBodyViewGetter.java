/*
 * Returns the body view of the UnifiedNativeAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedBodyViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateA + 57;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        Object arg = ArgsBase.getArg(list, 0, UnifiedNativeAdView.class);
        int i4 = GoogleAdsBridge.stateA + 53;
        GoogleAdsBridge.stateB = i4 % 128;
        // The even case maps to '+', which differs from 'O', so the body view is returned for an
        // even stateA + 53, for example stateA 1 giving 54. An odd sum reaches throw null.
        if ((i4 % 2 != 0 ? 'O' : '+') != 'O') {
            return ((UnifiedNativeAdView) arg).getBodyView();
        }
        throw null;
    }
}
