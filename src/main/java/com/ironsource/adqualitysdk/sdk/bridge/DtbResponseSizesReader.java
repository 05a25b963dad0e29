/*
 * Bridge handler that returns the list of DTBAdSize entries AmazonAdBridge.getDtbAds extracts from
 * the DTBAdResponse passed first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbResponseSizesReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceB + 93;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 == 0;
        List<DTBAdSize> dtbAds = AmazonAdBridge.getDtbAds((DTBAdResponse) obj);
        // Reads the sequenceA value just set, so with sequenceB at 0, sequenceA becomes 93 and
        // sequenceB then becomes 218 modulo 128, which is 90.
        int i2 = AmazonAdBridge.sequenceA + 125;
        AmazonAdBridge.sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 49 / 0;
        }
        return dtbAds;
    }
}
