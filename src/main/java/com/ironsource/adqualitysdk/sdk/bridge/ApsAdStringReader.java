/*
 * Bridge handler that returns the price point string AmazonAdBridge.getPricePoint reads from the
 * ApsAd passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdStringReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceB + 71;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        String pricePoint = AmazonAdBridge.getPricePoint((ApsAd) obj);
        // Both counter updates read sequenceB, so this one overwrites the sequenceA value set just
        // above.
        int i2 = AmazonAdBridge.sequenceB + 103;
        AmazonAdBridge.sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 5 / 0;
        }
        return pricePoint;
    }
}
