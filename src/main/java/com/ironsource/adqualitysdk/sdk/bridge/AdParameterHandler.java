/*
 * Reads the ad parameter string of the FiveAdInterface passed as the first argument, delegating to
 * FiveAdBridge.getAdParameter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class AdParameterHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        int i = FiveAdBridge.opIndex + 11;
        FiveAdBridge.nextOpIndex = i % 128;
        // Only an even sum returns the value, which holds while opIndex is odd; an odd sum still
        // calls the getter, then throws a NullPointerException.
        if ((i % 2 != 0 ? '%' : 26) == 26) {
            String adParameter = FiveAdBridge.getAdParameter(adInterface);
            int i2 = FiveAdBridge.nextOpIndex + 13;
            FiveAdBridge.opIndex = i2 % 128;
            int i3 = i2 % 2;
            return adParameter;
        }
        FiveAdBridge.getAdParameter(adInterface);
        throw null;
    }
}
