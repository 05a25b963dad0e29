/*
 * Bridge handler that returns the JSONObject AmazonAdBridge.getPubSettings gives for the DTBAdSize
 * passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

import org.json.JSONObject;

public final class DtbSizeJsonReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceA + 25;
        AmazonAdBridge.sequenceB = i % 128;
        char c = i % 2 != 0 ? '\\' : '_';
        JSONObject pubSettings = AmazonAdBridge.getPubSettings((DTBAdSize) obj);
        if (c == '\\') {
            int i2 = 38 / 0;
            return pubSettings;
        }
        // This update reads sequenceA, which the first update left unchanged, so sequenceB is
        // replaced by sequenceA plus 93, modulo 128.
        int i3 = AmazonAdBridge.sequenceA + 93;
        AmazonAdBridge.sequenceB = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return pubSettings;
        }
        throw null;
    }
}
