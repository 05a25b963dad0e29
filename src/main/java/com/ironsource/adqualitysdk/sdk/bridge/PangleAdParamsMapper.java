/*
 * Bridge handler that converts a PangleAd into a map of String keys to values through
 * EmptyConfig.adToMap, and returns that map when the shared step is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.List;
import java.util.Map;

public final class PangleAdParamsMapper implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        PangleAd pangleAd = (PangleAd) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.counter + 87;
        EmptyConfig.backup = step % 128;
        // Counter 1 gives 88, which is even, so branch is 13, backup becomes 2, and the map is
        // returned. Counter 0 gives 87, so branch is 94 and a NullPointerException follows.
        int branch = step % 2 == 0 ? 13 : 94;
        Map<String, Object> adToMap = EmptyConfig.adToMap(pangleAd);
        if (branch != 94) {
            int nextStep = EmptyConfig.counter + 1;
            EmptyConfig.backup = nextStep % 128;
            int i = nextStep % 2;
            return adToMap;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
