/*
 * Bridge handler that returns the InneractiveAdRequest that InneractiveAccessor.getAdRequest finds
 * for an InneractiveAdSpot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotRequestGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        int counter = InneractiveAccessor.sequence + 11;
        InneractiveAccessor.sequenceNext = counter % 128;
        // The parity of sequence + 11 is taken before the lookup; an even sum continues to the
        // second update and the return, for example sequence 1 giving 12.
        int parity = counter % 2;
        InneractiveAdRequest adRequest = InneractiveAccessor.getAdRequest(spot);
        if (parity != 0) {
            int failure = 13 / 0;
        }
        int next = InneractiveAccessor.sequence + 87;
        InneractiveAccessor.sequenceNext = next % 128;
        return adRequest;
    }
}
