/*
 * Turns the AdParams in args[0] into a list of strings through VastHelper.getAdParamsList. The
 * list is returned only when branchCounter is even; otherwise a NullPointerException follows the
 * helper call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsListFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 117;
        VastHelper.branchToggle = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            List<String> adParamsList = VastHelper.getAdParamsList(adParams);
            // With branchCounter 4, i is 121, which is odd, so this path runs. branchToggle is
            // first set to 121 and then to 15, computed from the unchanged counter.
            int i1 = VastHelper.branchCounter + 11;
            VastHelper.branchToggle = i1 % 128;
            int i2 = i1 % 2;
            return adParamsList;
        }
        VastHelper.getAdParamsList(adParams);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
