/*
 * Returns the ad unit id of the AdManagerAdView passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerAdUnitIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateB to (stateA + 19) mod 128. For example, 120 + 19 = 139 stores 11.
        int i = GoogleAdsBridge.stateA + 19;
        GoogleAdsBridge.stateB = i % 128;
        int i1 = i % 2;
        return ArgsBase.getArg(list, 0, AdManagerAdView.class).getAdUnitId();
    }
}
