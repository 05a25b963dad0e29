/*
 * Sets the FiveAdLoadListener from the second argument on the FiveAdInterface from the first,
 * returning null because the setter yields nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

public final class LoadListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // Arguments are cast without checks: fewer than two entries or wrong types throw before
        // any counter changes.
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        FiveAdLoadListener listener = (FiveAdLoadListener) args.get(1);
        int i = FiveAdBridge.opIndex + 57;
        FiveAdBridge.nextOpIndex = i % 128;
        int i2 = i % 2;
        FiveAdBridge.setLoadListener(adInterface, listener);
        int i3 = FiveAdBridge.opIndex + 95;
        FiveAdBridge.nextOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
