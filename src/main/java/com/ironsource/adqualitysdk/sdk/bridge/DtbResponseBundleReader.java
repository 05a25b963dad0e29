/*
 * Bridge handler that returns the Android rendering Bundle AmazonAdBridge builds from the
 * DTBAdResponse given as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Bundle;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseBundleReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceB + 119;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        // The first argument must be a DTBAdResponse or null; anything else throws
        // ClassCastException before the getter runs.
        Bundle renderingBundle = AmazonAdBridge.getRenderingBundle((DTBAdResponse) obj);
        int i2 = AmazonAdBridge.sequenceB + 107;
        AmazonAdBridge.sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return renderingBundle;
    }
}
