/*
 * Bridge handler that takes a Placement as the first parameter and returns the boolean
 * AdMapper.placementFlag gives for it, boxed as the Object result, while stepping the shared
 * AdMapper counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementFlagFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        Placement placement = (Placement) params.get(0);
        // Shared flow counters
        int step = AdMapper.flowCounter + 79;
        AdMapper.flowState = step % 128;
        boolean flag = AdMapper.placementFlag(placement);
        int next = AdMapper.flowCounter + 95;
        AdMapper.flowState = next % 128;
        return flag;
    }
}
