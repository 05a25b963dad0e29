/*
 * Converts an AdData (args[0]) to a string with VastHelper.getAdDataString. The string is returned
 * when branchToggle is odd; otherwise a NullPointerException is thrown after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataStringFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdData adData = (AdData) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 55;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            String adDataString = VastHelper.getAdDataString(adData);
            // After a successful read, branchToggle is rewritten from the new branchCounter. With
            // branchToggle 9 on entry, i is 64, branchCounter becomes 64 and branchToggle ends at
            // 51.
            int i1 = VastHelper.branchCounter + 115;
            VastHelper.branchToggle = i1 % 128;
            int i2 = i1 % 2;
            return adDataString;
        }
        VastHelper.getAdDataString(adData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
