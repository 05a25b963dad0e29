/*
 * Fetches the FiveAdListener attached to the FiveAdInterface in the first argument through
 * FiveAdBridge.getListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class GetListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        int i = FiveAdBridge.nextOpIndex + 97;
        FiveAdBridge.opIndex = i % 128;
        // An odd sum, as when nextOpIndex is even, returns the listener; an even sum calls the
        // getter and then throws.
        if ((i % 2 != 0 ? 27 : 24) != 24) {
            return FiveAdBridge.getListener(adInterface);
        }
        FiveAdBridge.getListener(adInterface);
        throw null;
    }
}
