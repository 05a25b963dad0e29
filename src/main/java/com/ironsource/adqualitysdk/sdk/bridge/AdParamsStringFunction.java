/*
 * Converts AdParams (args[0]) to a string through VastHelper.getAdParamsString. Two parity tests
 * must both pass for the string to be returned; otherwise a NullPointerException is thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsStringFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 31;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            String adParamsString = VastHelper.getAdParamsString(adParams);
            // i1 is built from the branchCounter just set to i, so an even i gives an odd i1. With
            // branchToggle 1, i is 32 and i1 is 143, so the string is returned.
            int i1 = VastHelper.branchCounter + 111;
            VastHelper.branchToggle = i1 % 128;
            if ((i1 % 2 == 0 ? 92 : 33) != 92) {
                return adParamsString;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An even branchToggle lands here after one helper call.
        VastHelper.getAdParamsString(adParams);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
