/*
 * Bridge handler that returns, boxed as a Boolean, what InneractiveAccessor.isSpotReady reports
 * for an InneractiveAdSpot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotBoolCheck implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        // Each update reads sequence and writes sequenceNext modulo 128; no branch depends on the
        // result, so the boolean comes back whenever isSpotReady returns.
        int counter = InneractiveAccessor.sequence + 13;
        InneractiveAccessor.sequenceNext = counter % 128;
        boolean isSpotReady = InneractiveAccessor.isSpotReady(spot);
        int next = InneractiveAccessor.sequence + 83;
        InneractiveAccessor.sequenceNext = next % 128;
        return Boolean.valueOf(isSpotReady);
    }
}
