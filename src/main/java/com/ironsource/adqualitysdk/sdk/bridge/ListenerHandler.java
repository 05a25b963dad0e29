/*
 * Attaches the FiveAdListener in the second argument to the FiveAdInterface in the first via
 * FiveAdBridge.setListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class ListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        FiveAdListener listener = (FiveAdListener) args.get(1);
        int i = FiveAdBridge.nextOpIndex + 27;
        FiveAdBridge.opIndex = i % 128;
        // z is true when nextOpIndex + 27 is odd; setListener runs either way, and with
        // nextOpIndex even z is true and null is returned, otherwise NullPointerException.
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        FiveAdBridge.setListener(adInterface, listener);
        if (z) {
            return null;
        }
        throw null;
    }
}
