/*
 * Bridge handler that passes an InneractiveUnitController to InneractiveAccessor.resolveController
 * and returns the result, with no branch on the counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class ControllerResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
        // Here sequence feeds sequenceNext, and after the call sequenceNext feeds sequence; modulo
        // 128 keeps each value in 0..127.
        int counter = InneractiveAccessor.sequence + 105;
        InneractiveAccessor.sequenceNext = counter % 128;
        Object resolveController = InneractiveAccessor.resolveController(controller);
        int next = InneractiveAccessor.sequenceNext + 39;
        InneractiveAccessor.sequence = next % 128;
        return resolveController;
    }
}
