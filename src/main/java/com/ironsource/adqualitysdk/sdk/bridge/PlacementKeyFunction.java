/*
 * Bridge handler that takes a Placement as the first parameter and returns the key string from
 * AdMapper.placementKey, with the lookup always running before the counter check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementKeyFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        Placement placement = (Placement) params.get(0);
        // Shared flow counters; an odd result ends in a NullPointerException
        int step = AdMapper.flowCounter + 35;
        AdMapper.flowState = step % 128;
        String key = AdMapper.placementKey(placement);
        int next = AdMapper.flowCounter + 5;
        AdMapper.flowState = next % 128;
        // Even only when flowCounter was odd, e.g. 1 + 5 = 6; otherwise the key is dropped.
        if (next % 2 == 0) {
            return key;
        }
        throw null;
    }
}
