/*
 * Fetches the Creatives of a VAST InLine element (args[0]) through VastHelper.getInLineCreatives.
 * They are returned when branchToggle is odd; otherwise a NullPointerException is thrown after the
 * lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineCreativesFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        InLine inLine = (InLine) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 113;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 != 0 ? 85 : 1) != 85) {
            Creatives inLineCreatives = VastHelper.getInLineCreatives(inLine);
            // With branchToggle 1, i is 114 and branchCounter becomes 114. It is then overwritten
            // with 120, computed from the unchanged branchToggle.
            int i1 = VastHelper.branchToggle + 119;
            VastHelper.branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return inLineCreatives;
        }
        // An even branchToggle reaches here and throws after the helper call.
        VastHelper.getInLineCreatives(inLine);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
