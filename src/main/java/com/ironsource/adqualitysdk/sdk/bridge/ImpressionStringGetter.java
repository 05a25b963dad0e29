/*
 * Bridge handler that returns the String that InneractiveAccessor.getImpressionString produces for
 * an ImpressionData from the com.fyber.inneractive.sdk.external package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

public final class ImpressionStringGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData data = (ImpressionData) args.get(0);
        int current = InneractiveAccessor.sequence;
        int counter = current + 15;
        InneractiveAccessor.sequenceNext = counter % 128;
        // marker starts at 20 and becomes 89 when sequence + 15 is odd; only a marker still at 20
        // reaches the return. For example sequence 1 gives 16, which is even.
        int marker = 20;
        if (counter % 2 != 0) {
            marker = 89;
        }
        String impressionString = InneractiveAccessor.getImpressionString(data);
        if (marker != 20) {
            throw null;
        }
        int next = InneractiveAccessor.sequence + 31;
        InneractiveAccessor.sequenceNext = next % 128;
        return impressionString;
    }
}
