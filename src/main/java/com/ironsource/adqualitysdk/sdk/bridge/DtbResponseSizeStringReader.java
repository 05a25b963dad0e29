/*
 * Bridge handler that takes a DTBAdResponse and a DTBAdSize as its first two arguments and returns
 * the price points string AmazonAdBridge.getPricePoints gives for that size.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbResponseSizeStringReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        // Both arguments are read before any work is done, so a list with fewer than two entries
        // throws IndexOutOfBoundsException here.
        Object obj2 = list.get(1);
        int i = AmazonAdBridge.sequenceA + 53;
        AmazonAdBridge.sequenceB = i % 128;
        boolean z = i % 2 != 0;
        String pricePoints = AmazonAdBridge.getPricePoints((DTBAdResponse) obj, (DTBAdSize) obj2);
        int i2 = AmazonAdBridge.sequenceB + 75;
        AmazonAdBridge.sequenceA = i2 % 128;
        if ((i2 % 2 != 0 ? '=' : (char) 0) != 0) {
            throw null;
        }
        return pricePoints;
    }
}
