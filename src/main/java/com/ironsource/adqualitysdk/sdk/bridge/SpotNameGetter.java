/*
 * Bridge handler that returns the String InneractiveAccessor.getSpotName gives for an
 * InneractiveAdSpot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotNameGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        // sequence + 87 goes into sequenceNext modulo 128, so 50 gives 137, stored as 9. parity is
        // computed but no branch reads it, so the name comes back whenever getSpotName returns.
        int counter = InneractiveAccessor.sequence + 87;
        InneractiveAccessor.sequenceNext = counter % 128;
        int parity = counter % 2;
        String spotName = InneractiveAccessor.getSpotName(spot);
        int next = InneractiveAccessor.sequence + 85;
        InneractiveAccessor.sequenceNext = next % 128;
        return spotName;
    }
}
