/*
 * Returns the id of an AdParams (args[0]) from getId. The second counter step decides between
 * returning the id and throwing a NullPointerException; the id is returned when branchCounter is
 * even on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class ParamsIdFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 43;
        int i1 = VastHelper.branchToggle = i % 128;
        int i2 = i % 2;
        // i3 is derived from the branchToggle that was just set to i. With branchCounter 0, i is
        // 43 and i3 is 64, which is even, so the id is returned and branchToggle ends at 37.
        int i3 = i1 + 21;
        VastHelper.branchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 1) {
            String id = adParams.getId();
            int i4 = VastHelper.branchCounter + 101;
            VastHelper.branchToggle = i4 % 128;
            int i5 = i4 % 2;
            return id;
        }
        // The id is still read on the failing path before the throw.
        adParams.getId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
