/*
 * Passes a single AdData (args[0]) to VastHelper.getAdDataResult and returns its result, or
 * throws, depending on the parity of branchToggle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataResultFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdData adData = (AdData) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 105;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 != 0 ? 59 : 82) == 82) {
            // With branchToggle 7, i is 112, which is even, so the result is returned. An even
            // branchToggle gives an odd i, and the helper is called before the
            // NullPointerException.
            return VastHelper.getAdDataResult(adData);
        }
        VastHelper.getAdDataResult(adData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
