/*
 * Bridge handler that reports, as a boxed Boolean, whether AmazonAdBridge.isInterstitialAd says
 * the DTBAdSize passed first is an interstitial.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbSizeFlagReader implements BridgeBase.BridgeHandler {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.BridgeHandler
    public final Object invoke(List<Object> list, CallContext callContext) {
        Object obj = list.get(0);
        int i = AmazonAdBridge.sequenceB + 125;
        AmazonAdBridge.sequenceA = i % 128;
        boolean z = i % 2 != 0;
        // The primitive result is autoboxed to Boolean when it is returned through the Object
        // return type.
        boolean isInterstitialAd = AmazonAdBridge.isInterstitialAd((DTBAdSize) obj);
        int i2 = AmazonAdBridge.sequenceB + 71;
        AmazonAdBridge.sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            return isInterstitialAd;
        }
        throw null;
    }
}
