/*
 * Bridge handler that casts the first call argument to ApsAd and hands it to
 * AmazonAdBridge.getApsAdFormat, returning that format.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdRawReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        // An empty argument list throws IndexOutOfBoundsException here, and a value that is not an
        // ApsAd fails the later cast.
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceB + 67;
        AmazonAdBridge.sequenceA = i % 128;
        if (i % 2 != 0) {
            return AmazonAdBridge.getApsAdFormat((ApsAd) obj);
        }
        AmazonAdBridge.getApsAdFormat((ApsAd) obj);
        throw null;
    }
}
