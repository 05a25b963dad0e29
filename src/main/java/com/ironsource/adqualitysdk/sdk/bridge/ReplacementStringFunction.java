/*
 * Bridge handler that takes an AdPayload.CacheableReplacement as the first parameter and returns
 * the string AdMapper.replacementString gives for it, on the path where both counter checks come
 * out odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class ReplacementStringFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        AdPayload.CacheableReplacement replacement =
                (AdPayload.CacheableReplacement) params.get(0);
        // Shared flow counters; some states end in an exception
        int step = AdMapper.flowState + 81;
        AdMapper.flowCounter = step % 128;
        if (step % 2 != 0) {
            String value = AdMapper.replacementString(replacement);
            int next = AdMapper.flowState + 7;
            AdMapper.flowCounter = next % 128;
            // flowState is not changed in this method, so with flowState 0 the step is 81 and next
            // is 7, both odd, and the string is returned.
            if (next % 2 == 0) {
                int trap = 21 / 0;
            }
            return value;
        }
        AdMapper.replacementString(replacement);
        throw null;
    }
}
