/*
 * Bridge handler that needs no arguments and returns the DTBFetchFactory that
 * AmazonAdBridge.getFetchFactory supplies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.List;

public final class DtbFetchFactoryProvider implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        int i = AmazonAdBridge.sequenceB + 59;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        DTBFetchFactory fetchFactory = AmazonAdBridge.getFetchFactory();
        // Reads the sequenceA value written two lines above, then stores sequenceB as that value
        // plus 33, modulo 128.
        int i2 = AmazonAdBridge.sequenceA + 33;
        AmazonAdBridge.sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return fetchFactory;
    }
}
