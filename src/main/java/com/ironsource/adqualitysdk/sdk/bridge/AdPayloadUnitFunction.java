/*
 * Bridge handler that takes an AdPayload as the first parameter and returns the AdUnit that
 * AdMapper.adUnit gives for it, stepping the two shared AdMapper counters before and after the
 * lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdPayloadUnitFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        AdPayload payload = (AdPayload) params.get(0);
        // Shared flow counters
        int step = AdMapper.flowState + 87;
        AdMapper.flowCounter = step % 128;
        AdPayload.AdUnit unit = AdMapper.adUnit(payload);
        int next = AdMapper.flowCounter + 7;
        AdMapper.flowState = next % 128;
        return unit;
    }
}
