/*
 * Bridge handler that ignores its arguments and returns the app key held by AmazonAdBridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ConstantStringReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = AmazonAdBridge.sequenceA + 63;
        AmazonAdBridge.sequenceB = i % 128;
        boolean z = i % 2 == 0;
        // No argument is read, so an empty list is accepted.
        String appKey = AmazonAdBridge.getAppKey();
        int i2 = AmazonAdBridge.sequenceA + 81;
        AmazonAdBridge.sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            return appKey;
        }
        throw null;
    }
}
