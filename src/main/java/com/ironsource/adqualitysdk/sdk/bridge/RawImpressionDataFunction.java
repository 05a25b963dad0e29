/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the raw impression
 * data string of the ImpressionData in the first argument, read through
 * YandexAdBridge.getRawImpressionData.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.List;

public final class RawImpressionDataFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        int next = YandexAdBridge.guardState + 111;
        YandexAdBridge.guardCounter = next % 128;
        boolean odd = next % 2 != 0;
        String rawData = YandexAdBridge.getRawImpressionData(impressionData);
        if (odd) {
            int quotient = 46 / 0;
        }
        // getRawImpressionData writes only guardCounter, so guardState is unchanged and after
        // equals next minus 84, with the same parity; guardState 1 gives next 112 and after 28,
        // both even, and rawData is returned.
        int after = YandexAdBridge.guardState + 27;
        YandexAdBridge.guardCounter = after % 128;
        if (after % 2 != 0) {
            int quotient = 7 / 0;
        }
        return rawData;
    }
}
