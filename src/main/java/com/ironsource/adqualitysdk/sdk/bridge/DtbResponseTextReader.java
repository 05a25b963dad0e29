/*
 * Bridge handler that returns the creative ID AmazonAdBridge.getCrid reads from the DTBAdResponse
 * passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseTextReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // Only sequenceB changes here: it becomes sequenceA plus 93, modulo 128, so it is 5 when
        // sequenceA is 40.
        int i = AmazonAdBridge.sequenceA + 93;
        AmazonAdBridge.sequenceB = i % 128;
        boolean z = i % 2 != 0;
        String crid = AmazonAdBridge.getCrid((DTBAdResponse) obj);
        if (z) {
            try {
                int i2 = 5 / 0;
                return crid;
            } catch (Throwable th) {
                throw th;
            }
        }
        return crid;
    }
}
