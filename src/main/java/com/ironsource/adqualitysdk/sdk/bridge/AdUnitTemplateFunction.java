/*
 * Bridge handler that takes an AdPayload.AdUnit as the first parameter and looks up its
 * TemplateSettings through AdMapper.templateSettings, returning them only when the counter check
 * passes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdUnitTemplateFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        AdPayload.AdUnit unit = (AdPayload.AdUnit) params.get(0);
        // Shared flow counters; an odd result ends in a NullPointerException
        int step = AdMapper.flowCounter + 45;
        AdMapper.flowState = step % 128;
        AdPayload.TemplateSettings settings = AdMapper.templateSettings(unit);
        int next = AdMapper.flowCounter + 57;
        AdMapper.flowState = next % 128;
        // flowCounter is not changed in this method, so this holds only when it was odd, e.g. 3 +
        // 57 = 60.
        if (next % 2 == 0) {
            return settings;
        }
        throw null;
    }
}
