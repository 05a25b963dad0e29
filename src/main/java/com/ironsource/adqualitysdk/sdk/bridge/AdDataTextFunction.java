/*
 * Reads text from an AdData (args[0]) through VastHelper.getAdDataText. The text is returned when
 * branchToggle is odd and a NullPointerException is thrown when it is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataTextFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdData adData = (AdData) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 59;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 != 0 ? 25 : 54) == 54) {
            String adDataText = VastHelper.getAdDataText(adData);
            // With branchToggle 1 on entry, i is 60, branchCounter becomes 60, and branchToggle is
            // left at 85 for the next bridge call.
            int i1 = VastHelper.branchCounter + 25;
            VastHelper.branchToggle = i1 % 128;
            int i2 = i1 % 2;
            return adDataText;
        }
        VastHelper.getAdDataText(adData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
