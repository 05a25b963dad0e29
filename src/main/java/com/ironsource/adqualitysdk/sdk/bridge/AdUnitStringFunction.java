/*
 * Bridge handler that takes an AdPayload.AdUnit as the first parameter and returns the string
 * AdMapper.adUnitString gives for it, but only when the counter step comes out even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdUnitStringFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        AdPayload.AdUnit unit = (AdPayload.AdUnit) params.get(0);
        // Shared flow counters; an odd result ends in a NullPointerException
        int step = AdMapper.flowCounter + 79;
        AdMapper.flowState = step % 128;
        // With flowCounter 1, step is 80 (even), flowState becomes 80 and flowCounter then 135 %
        // 128 = 7.
        if (step % 2 == 0) {
            String value = AdMapper.adUnitString(unit);
            int next = AdMapper.flowState + 55;
            AdMapper.flowCounter = next % 128;
            return value;
        }
        AdMapper.adUnitString(unit);
        throw null;
    }
}
