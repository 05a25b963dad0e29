/*
 * Bridge handler that returns the InneractiveAdSpot that InneractiveAccessor.getSpot gives for an
 * InneractiveAdViewUnitController.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

public final class ViewSpotGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdViewUnitController controller = (InneractiveAdViewUnitController) args.get(0);
        // Both updates read sequence and write sequenceNext, each kept in 0..127 by modulo 128. No
        // branch depends on them, so the spot is returned whenever getSpot returns.
        int counter = InneractiveAccessor.sequence + 51;
        InneractiveAccessor.sequenceNext = counter % 128;
        InneractiveAdSpot spot = InneractiveAccessor.getSpot(controller);
        int next = InneractiveAccessor.sequence + 15;
        InneractiveAccessor.sequenceNext = next % 128;
        return spot;
    }
}
