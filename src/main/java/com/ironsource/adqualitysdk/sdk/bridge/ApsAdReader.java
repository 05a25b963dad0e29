/*
 * Bridge handler that returns the bid information AmazonAdBridge.getBidInfo extracts from the
 * ApsAd given as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // Writes sequenceA from sequenceB plus 63, modulo 128.
        int i = AmazonAdBridge.sequenceB + 63;
        AmazonAdBridge.sequenceA = i % 128;
        if (i % 2 != 0) {
            return AmazonAdBridge.getBidInfo((ApsAd) obj);
        }
        AmazonAdBridge.getBidInfo((ApsAd) obj);
        throw null;
    }
}
