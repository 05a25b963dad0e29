/*
 * Bridge handler that returns InneractiveAccessor.checkSpot's answer for an InneractiveAdSpot as a
 * Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotCheck implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        // Despite their names, the locals sequenceNext and sequence hold sums built from
        // sequenceNext, and both results are stored into sequence, wrapping at 128; for example
        // 120 + 25 = 145 becomes 17.
        int sequenceNext = InneractiveAccessor.sequenceNext + 25;
        InneractiveAccessor.sequence = sequenceNext % 128;
        boolean checkSpot = InneractiveAccessor.checkSpot(spot);
        int sequence = InneractiveAccessor.sequenceNext + 21;
        InneractiveAccessor.sequence = sequence % 128;
        return Boolean.valueOf(checkSpot);
    }
}
