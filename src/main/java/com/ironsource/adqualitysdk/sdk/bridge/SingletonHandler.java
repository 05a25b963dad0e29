/*
 * Returns the FiveAd singleton via FiveAdBridge.getSingleton; the argument list is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;

import java.util.List;

public final class SingletonHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        int i = FiveAdBridge.nextOpIndex + 69;
        FiveAdBridge.opIndex = i % 128;
        // Needs nextOpIndex + 69 odd; that odd opIndex makes getSingleton's sum even, and the even
        // nextOpIndex it leaves makes the second sum odd, so once the first check passes the
        // singleton is returned.
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            FiveAd singleton = FiveAdBridge.getSingleton();
            int i2 = FiveAdBridge.nextOpIndex + 89;
            FiveAdBridge.opIndex = i2 % 128;
            if ((i2 % 2 == 0 ? '6' : '_') == '_') {
                return singleton;
            }
            throw null;
        }
        FiveAdBridge.getSingleton();
        throw null;
    }
}
