/*
 * Registers the FiveAdViewEventListener in the second argument on the FiveAdInterface in the first
 * and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.List;

public final class ViewEventListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        FiveAdViewEventListener listener = (FiveAdViewEventListener) args.get(1);
        int i = FiveAdBridge.opIndex + 51;
        FiveAdBridge.nextOpIndex = i % 128;
        int i2 = i % 2;
        FiveAdBridge.setViewEventListener(adInterface, listener);
        // setViewEventListener writes only opIndex, so this reads the nextOpIndex the handler set
        // before the call; with opIndex odd that value is even and the setter returns.
        int i3 = FiveAdBridge.nextOpIndex + 95;
        FiveAdBridge.opIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
