/*
 * Bridge handler that fetches the InneractiveUnitController for an InneractiveAdSpot through
 * InneractiveAccessor.getController and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class ControllerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        int counter = InneractiveAccessor.sequenceNext + 31;
        InneractiveAccessor.sequence = counter % 128;
        // Parity is taken before the lookup and checked after it, so getController runs on either
        // branch.
        int parity = counter % 2;
        InneractiveUnitController controller = InneractiveAccessor.getController(spot);
        if (parity == 0) {
            throw null;
        }
        // The second update goes the other way, from sequence into sequenceNext, and the modulo
        // keeps both within 0..127.
        int next = InneractiveAccessor.sequence + 15;
        InneractiveAccessor.sequenceNext = next % 128;
        if (next % 2 != 0) {
            int failure = 94 / 0;
        }
        return controller;
    }
}
