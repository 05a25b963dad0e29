/*
 * Bridge handler that looks up, through AmazonAdBridge.getApsAdRequest, the ApsAdRequest tied to
 * the ApsAd passed first and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdRequest;

import java.util.List;

public final class ApsAdRequestLoader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceB + 63;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        ApsAdRequest apsAdRequest = AmazonAdBridge.getApsAdRequest((ApsAd) obj);
        // Reads the sequenceA value written just above, so the two counter updates must stay in
        // this order.
        int i2 = AmazonAdBridge.sequenceA + 29;
        AmazonAdBridge.sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return apsAdRequest;
    }
}
