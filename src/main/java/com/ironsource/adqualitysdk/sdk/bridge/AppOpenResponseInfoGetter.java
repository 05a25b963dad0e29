/*
 * Returns the ResponseInfo of the AppOpenAd passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenResponseInfoGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 17;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, AppOpenAd.class);
        int i2 = GoogleAdsBridge.stateB + 97;
        GoogleAdsBridge.stateA = i2 % 128;
        // The result is returned only when stateB + 97 is odd, using the stateB just written
        // above. For example, stateB 4 gives 101, while an even sum reaches throw null.
        if (i2 % 2 != 0) {
            return ((AppOpenAd) arg).getResponseInfo();
        }
        throw null;
    }
}
