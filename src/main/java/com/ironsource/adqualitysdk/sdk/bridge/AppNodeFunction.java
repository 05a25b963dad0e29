/*
 * Bridge handler that takes an AppNode as the first parameter and returns AdMapper.appNodeValue
 * for it when the counter step is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.List;

public final class AppNodeFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        AppNode node = (AppNode) params.get(0);
        // Shared flow counters; an even result ends in a NullPointerException
        int step = AdMapper.flowState + 41;
        AdMapper.flowCounter = step % 128;
        // Odd exactly when flowState is even, e.g. flowState 2 gives 43.
        if (step % 2 != 0) {
            return AdMapper.appNodeValue(node);
        }
        AdMapper.appNodeValue(node);
        throw null;
    }
}
