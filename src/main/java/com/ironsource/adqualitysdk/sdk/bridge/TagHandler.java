/*
 * Returns the Five ad tag of the FiveAdInterface given first, through FiveAdBridge.getTag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class TagHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        int i = FiveAdBridge.opIndex + 9;
        FiveAdBridge.nextOpIndex = i % 128;
        // Even sums, as while opIndex is odd, return the tag; odd sums call getTag and then throw
        // a NullPointerException.
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            return FiveAdBridge.getTag(adInterface);
        }
        FiveAdBridge.getTag(adInterface);
        throw null;
    }
}
