/*
 * Returns the CreativeType of the FiveAdInterface given as the first argument by calling
 * FiveAdBridge.getCreativeType.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class CreativeTypeHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        // This sets opIndex from nextOpIndex + 111, and getCreativeType then branches on that
        // opIndex: with nextOpIndex even the sum is odd, so its check passes.
        int i = FiveAdBridge.nextOpIndex + 111;
        FiveAdBridge.opIndex = i % 128;
        int i1 = i % 2;
        CreativeType creativeType = FiveAdBridge.getCreativeType(adInterface);
        int i2 = FiveAdBridge.opIndex + 101;
        FiveAdBridge.nextOpIndex = i2 % 128;
        int i3 = i2 % 2;
        return creativeType;
    }
}
