/*
 * Returns the app ID held by the FiveAdConfig in the first argument, via FiveAdBridge.getAppId.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

public final class AppIdHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdConfig config = (FiveAdConfig) args.get(0);
        int i = FiveAdBridge.opIndex + 91;
        FiveAdBridge.nextOpIndex = i % 128;
        // No branch here reads this parity, and getAppId branches on opIndex, which this handler
        // never writes, so the handler returns exactly when getAppId does.
        int i1 = i % 2;
        String appId = FiveAdBridge.getAppId(config);
        int i2 = FiveAdBridge.opIndex + 59;
        FiveAdBridge.nextOpIndex = i2 % 128;
        int i3 = i2 % 2;
        return appId;
    }
}
