/*
 * Bridge handler that returns the DTB slot UUID AmazonAdBridge.getDtbSlotUuid reads from the
 * DTBAdSize passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbSizeStringReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // With sequenceB at 0, sequenceA becomes 5 and sequenceB then becomes 84.
        int i = AmazonAdBridge.sequenceB + 5;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        String dtbSlotUuid = AmazonAdBridge.getDtbSlotUuid((DTBAdSize) obj);
        int i2 = AmazonAdBridge.sequenceA + 79;
        AmazonAdBridge.sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return dtbSlotUuid;
    }
}
