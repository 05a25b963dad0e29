/*
 * Looks up a keyed value on an AdData through VastHelper.getAdDataByKey, with the AdData in
 * args[0] and the key in args[1]. It returns the value only when branchToggle is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataKeyFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdData adData = (AdData) args.get(0);
        String str = (String) args.get(1);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 45;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 != 0 ? 28 : 71) == 71) {
            // With branchToggle 1, i is 46, which is even, so this return is taken. An even
            // branchToggle calls the helper below and then throws a NullPointerException.
            return VastHelper.getAdDataByKey(adData, str);
        }
        VastHelper.getAdDataByKey(adData, str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
