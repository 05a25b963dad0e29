/*
 * Bridge handler that returns the name IronSourceAccessor.getPlacementName reports for an
 * IronSource Placement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

public final class PlacementName implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        Placement placement = (Placement) args.get(0);
        boolean even;
        int counter = IronSourceAccessor.sequenceNext + 17;
        IronSourceAccessor.sequence = counter % 128;
        // The parity of sequenceNext + 17 is saved before the lookup; an odd sum leads to the
        // return, for example sequenceNext 0 giving 17.
        if (counter % 2 == 0) {
            even = true;
        } else {
            even = false;
        }
        String placementName = IronSourceAccessor.getPlacementName(placement);
        if (even) {
            int failure = 57 / 0;
        }
        return placementName;
    }
}
