/*
 * Converts CreativeParams (args[0]) to a string through VastHelper.getCreativeParamsString. The
 * string is returned when branchToggle is odd; an even value raises an ArithmeticException after
 * the conversion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsStringFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        CreativeParams creativeParams = (CreativeParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 1;
        VastHelper.branchCounter = i % 128;
        // With branchToggle 5, i is 6, which is even, so i1 is 89 and the check below passes. An
        // odd i gives 4 and the division by zero.
        int i1 = i % 2 != 0 ? 4 : 89;
        String creativeParamsString = VastHelper.getCreativeParamsString(creativeParams);
        if (i1 != 89) {
            try {
                int i2 = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeParamsString;
    }
}
