/*
 * Bridge handler that passes an ImpressionDataListener to
 * IronSourceAccessor.handleImpressionListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        int marker = IronSourceAccessor.sequence;
        int counter = marker + 111;
        IronSourceAccessor.sequenceNext = counter % 128;
        // The parity of sequence + 111 is saved in marker before the call: an odd sum sets 17, an
        // even one sets 42, and only 42 leads to the normal null return.
        if (counter % 2 != 0) {
            marker = 17;
        } else {
            marker = 42;
        }
        IronSourceAccessor.handleImpressionListener(listener);
        if (marker != 42) {
            throw null;
        }
        return null;
    }
}
