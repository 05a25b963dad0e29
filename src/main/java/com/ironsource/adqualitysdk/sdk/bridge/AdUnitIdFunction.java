/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that casts its first argument to
 * AdInfo and returns the ad unit id read through YandexAdBridge.getAdUnitId, stepping the shared
 * counters before and after that call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.List;

public final class AdUnitIdFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        // Needs at least one argument, and the first must be an AdInfo, or the cast fails with
        // ClassCastException.
        AdInfo adInfo = (AdInfo) args.get(0);
        // With guardState 1, next is 10, so guardCounter becomes 10 and odd is false.
        int next = YandexAdBridge.guardState + 9;
        YandexAdBridge.guardCounter = next % 128;
        boolean odd = next % 2 != 0;
        String adUnitId = YandexAdBridge.getAdUnitId(adInfo);
        if (odd) {
            int quotient = 36 / 0;
        }
        int after = YandexAdBridge.guardCounter + 95;
        YandexAdBridge.guardState = after % 128;
        if (after % 2 != 0) {
            return adUnitId;
        }
        throw null;
    }
}
