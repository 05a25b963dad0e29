/*
 * Bridge handler that returns the bid ID AmazonAdBridge.getBidId reads from the DTBAdResponse
 * given as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseStringReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // sequenceA is set from sequenceB plus 87, modulo 128, and then set again from sequenceB
        // plus 55.
        int i = AmazonAdBridge.sequenceB + 87;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        String bidId = AmazonAdBridge.getBidId((DTBAdResponse) obj);
        int i2 = AmazonAdBridge.sequenceB + 55;
        AmazonAdBridge.sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return bidId;
    }
}
