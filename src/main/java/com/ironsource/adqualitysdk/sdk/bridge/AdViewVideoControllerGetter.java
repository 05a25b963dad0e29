/*
 * Returns the VideoController of the AdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewVideoControllerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = GoogleAdsBridge.stateA + 113;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        Object arg = ArgsBase.getArg(list, 0, AdView.class);
        // Both counter steps read stateA and write stateB, so this handler leaves stateA unchanged
        // and stateB ends as (stateA + 59) mod 128.
        int i2 = GoogleAdsBridge.stateA + 59;
        GoogleAdsBridge.stateB = i2 % 128;
        int i3 = i2 % 2;
        return ((AdView) arg).getVideoController();
    }
}
