/*
 * Bridge handler that takes an ApsAd as the first call argument and returns the APS slot UUID that
 * AmazonAdBridge reads from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdNameReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // Advances the counter pair shared with the other AmazonAdBridge handlers: sequenceB
        // becomes sequenceA plus 93, reduced modulo 128.
        int i = AmazonAdBridge.sequenceA + 93;
        AmazonAdBridge.sequenceB = i % 128;
        boolean z = i % 2 != 0;
        String apsSlotUuid = AmazonAdBridge.getApsSlotUuid((ApsAd) obj);
        int i2 = AmazonAdBridge.sequenceA + 15;
        AmazonAdBridge.sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return apsSlotUuid;
    }
}
