/*
 * Bridge handler that returns the String InneractiveAccessor.getRequestString gives for an
 * InneractiveAdRequest, with no branching.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

public final class RequestStringGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdRequest request = (InneractiveAdRequest) args.get(0);
        int counter = InneractiveAccessor.sequenceNext + 91;
        InneractiveAccessor.sequence = counter % 128;
        String requestString = InneractiveAccessor.getRequestString(request);
        // Both updates read sequenceNext and write sequence, so the second overwrites the first;
        // if sequenceNext stays 5, sequence becomes 96 and then 66.
        int next = InneractiveAccessor.sequenceNext + 61;
        InneractiveAccessor.sequence = next % 128;
        return requestString;
    }
}
