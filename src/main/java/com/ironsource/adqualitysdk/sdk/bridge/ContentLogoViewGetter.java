/*
 * Returns the logo view of the NativeContentAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class ContentLogoViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i2 = GoogleAdsBridge.stateB + 89;
        GoogleAdsBridge.stateA = i2 % 128;
        // Both arms of the conditional fetch the same argument, so the parity of stateB + 89 does
        // not change which logo view is returned.
        return (i2 % 2 == 0 ? ArgsBase.getArg(list, 0, NativeContentAdView.class) : ArgsBase.getArg(list, 0, NativeContentAdView.class)).getLogoView();
    }
}
