/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the AdInfo of the
 * InterstitialAd passed as the first argument, read through YandexAdBridge.getInterstitialInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.List;

public final class InterstitialInfoFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        int next = YandexAdBridge.guardCounter + 103;
        YandexAdBridge.guardState = next % 128;
        boolean even = next % 2 == 0;
        AdInfo info = YandexAdBridge.getInterstitialInfo(interstitialAd);
        if (even) {
            int quotient = 1 / 0;
        }
        // getInterstitialInfo writes only guardState, so guardCounter is unchanged here and after
        // equals next plus 4, with the same parity; for example, guardCounter 0 gives next 103, so
        // even is false, then after 107 is odd and info is returned.
        int after = YandexAdBridge.guardCounter + 107;
        YandexAdBridge.guardState = after % 128;
        if (after % 2 != 0) {
            return info;
        }
        throw null;
    }
}
