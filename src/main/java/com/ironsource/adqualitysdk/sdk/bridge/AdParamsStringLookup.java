/*
 * Fetches a lookup string from AdParams (args[0]) through VastHelper.getAdParamsLookup. The string
 * is returned when branchCounter is even; an odd counter leads to a NullPointerException after the
 * helper runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsStringLookup implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 65;
        VastHelper.branchToggle = i % 128;
        if ((i % 2 == 0 ? 67 : 7) != 67) {
            String adParamsLookup = VastHelper.getAdParamsLookup(adParams);
            // branchToggle was just set to i, which is odd on this path, so adding 77 always makes
            // i1 even. With branchCounter 0, i is 65 and i1 is 142, so the value is returned.
            int i1 = VastHelper.branchToggle + 77;
            VastHelper.branchCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 55 : 77) == 77) {
                return adParamsLookup;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The helper is still called before the throw on the odd-counter path.
        VastHelper.getAdParamsLookup(adParams);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
