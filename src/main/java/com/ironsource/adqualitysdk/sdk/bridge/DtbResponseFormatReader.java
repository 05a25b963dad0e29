/*
 * Bridge handler that returns the impression URL AmazonAdBridge.getImpressionUrl takes from the
 * DTBAdResponse passed first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseFormatReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // sequenceB becomes sequenceA plus 69, modulo 128; with sequenceA at 10 it is 79.
        int i = AmazonAdBridge.sequenceA + 69;
        AmazonAdBridge.sequenceB = i % 128;
        if ((i % 2 != 0 ? (char) 24 : '#') != '#') {
            AmazonAdBridge.getImpressionUrl((DTBAdResponse) obj);
            throw null;
        }
        return AmazonAdBridge.getImpressionUrl((DTBAdResponse) obj);
    }
}
