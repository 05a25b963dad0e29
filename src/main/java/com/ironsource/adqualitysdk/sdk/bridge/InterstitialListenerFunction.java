/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that sets the
 * InterstitialAdEventListener from the second argument on the InterstitialAd from the first
 * through YandexAdBridge.setInterstitialListener, and yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.List;

public final class InterstitialListenerFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        InterstitialAdEventListener listener = (InterstitialAdEventListener) args.get(1);
        int next = YandexAdBridge.guardState + 5;
        YandexAdBridge.guardCounter = next % 128;
        boolean odd = next % 2 != 0;
        YandexAdBridge.setInterstitialListener(interstitialAd, listener);
        if (!odd) {
            // setInterstitialListener has rewritten guardState by now, so after uses the new
            // value; with guardState 1, next is 6 (odd false), the setter leaves guardState 121,
            // and after is 122, which is even, so null is returned.
            int after = YandexAdBridge.guardState + 1;
            YandexAdBridge.guardCounter = after % 128;
            if (after % 2 == 0) {
                return null;
            }
            throw null;
        }
        throw null;
    }
}
