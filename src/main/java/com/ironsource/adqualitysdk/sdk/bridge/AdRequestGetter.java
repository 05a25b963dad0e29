/*
 * Bridge handler that casts its first argument to an InneractiveAdSpot and returns whatever
 * InneractiveAccessor.getSpotObject yields for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class AdRequestGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        int counter = InneractiveAccessor.sequenceNext + 55;
        InneractiveAccessor.sequence = counter % 128;
        // The spot object is returned only on this branch, which is taken when sequenceNext + 55
        // is odd.
        if (!(counter % 2 == 0)) {
            return InneractiveAccessor.getSpotObject(spot);
        }
        InneractiveAccessor.getSpotObject(spot);
        throw null;
    }
}
