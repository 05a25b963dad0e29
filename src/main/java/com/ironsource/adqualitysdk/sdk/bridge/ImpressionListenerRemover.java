/*
 * Bridge handler that unregisters an ImpressionDataListener from IronSource by calling
 * IronSource.removeImpressionDataListener, then returns null. The IronSource accessor's two
 * counters are advanced before and after the removal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerRemover implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        int counter = IronSourceAccessor.sequenceNext + 25;
        // The reduced value goes into sequence and is reused locally, so sequenceNext becomes
        // (current + 107) mod 128; for example sequenceNext 10 gives 35, then 142, stored as 14.
        int current = IronSourceAccessor.sequence = counter % 128;
        int parity = counter % 2;
        int step = current + 107;
        IronSourceAccessor.sequenceNext = step % 128;
        IronSource.removeImpressionDataListener(listener);
        int next = IronSourceAccessor.sequenceNext + 71;
        int nextValue = next % 128;
        IronSourceAccessor.sequence = nextValue;
        if (next % 2 == 0) {
            throw null;
        }
        nextValue += 115;
        IronSourceAccessor.sequenceNext = nextValue % 128;
        if (nextValue % 2 != 0) {
            int failure = 96 / 0;
        }
        return null;
    }
}
