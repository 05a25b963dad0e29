/*
 * Bridge handler that returns the string-keyed rendering map that AmazonAdBridge.getRenderingMap
 * builds from the DTBAdResponse given first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.HashMap;
import java.util.List;

public final class DtbResponseMapReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceA + 111;
        AmazonAdBridge.sequenceB = i % 128;
        boolean z = i % 2 != 0;
        HashMap<String, Object> renderingMap = AmazonAdBridge.getRenderingMap((DTBAdResponse) obj);
        if (z) {
            int i2 = 94 / 0;
        }
        // Uses the sequenceB value written before the call, so sequenceA ends as that value plus
        // 73, modulo 128.
        int i3 = AmazonAdBridge.sequenceB + 73;
        AmazonAdBridge.sequenceA = i3 % 128;
        if (!(i3 % 2 == 0)) {
        }
        return renderingMap;
    }
}
