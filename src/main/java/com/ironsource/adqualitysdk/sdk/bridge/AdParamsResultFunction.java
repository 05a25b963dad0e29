/*
 * Passes the AdParams in args[0] to VastHelper.getAdParamsResult. The result is returned when
 * branchToggle is odd and a NullPointerException is thrown when it is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsResultFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 101;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            // With branchToggle 3, i is 104, which is even, so the result is returned directly
            // without further counter updates.
            return VastHelper.getAdParamsResult(adParams);
        }
        VastHelper.getAdParamsResult(adParams);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
