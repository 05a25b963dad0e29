/*
 * Produces a string list from AdParams (args[0]) through VastHelper.getParamsStringList. The list
 * is returned when branchToggle is odd; an even value raises an ArithmeticException after the
 * helper call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class ParamsStringListFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdParams adParams = (AdParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 35;
        VastHelper.branchCounter = i % 128;
        // With branchToggle 1, i is 36, so i1 is 76 and no division happens. An odd i gives 11 and
        // the throw.
        int i1 = i % 2 != 0 ? 11 : 76;
        List<String> paramsStringList = VastHelper.getParamsStringList(adParams);
        if (i1 == 11) {
            try {
                int i2 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On success, branchCounter is advanced from the unchanged branchToggle, reaching 40 in
        // the example above.
        int i2 = VastHelper.branchToggle + 39;
        VastHelper.branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return paramsStringList;
    }
}
