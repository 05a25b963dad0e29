/*
 * Produces a JSONObject for an Ad (args[0]) through VastHelper.getAdJson. The JSON is returned
 * when branchToggle is odd; otherwise the helper runs and a NullPointerException follows.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

public final class AdJsonFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 51;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            JSONObject adJson = VastHelper.getAdJson(ad);
            // With branchToggle 5, i is 56, which is even, so the JSON comes back. branchCounter
            // becomes 56 and branchToggle becomes 89.
            int i1 = VastHelper.branchCounter + 33;
            VastHelper.branchToggle = i1 % 128;
            int i2 = i1 % 2;
            return adJson;
        }
        VastHelper.getAdJson(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
