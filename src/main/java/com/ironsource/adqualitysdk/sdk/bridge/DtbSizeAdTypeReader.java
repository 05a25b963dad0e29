/*
 * Bridge handler that returns the AdType AmazonAdBridge.getAdType reports for the DTBAdSize given
 * as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbSizeAdTypeReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // sequenceA becomes sequenceB plus 85, modulo 128; on the returning path, sequenceB then
        // becomes that value plus 93.
        int i = AmazonAdBridge.sequenceB + 85;
        AmazonAdBridge.sequenceA = i % 128;
        if (!(i % 2 == 0)) {
            AdType adType = AmazonAdBridge.getAdType((DTBAdSize) obj);
            int i1 = AmazonAdBridge.sequenceA + 93;
            AmazonAdBridge.sequenceB = i1 % 128;
            return adType;
        }
        AmazonAdBridge.getAdType((DTBAdSize) obj);
        throw null;
    }
}
