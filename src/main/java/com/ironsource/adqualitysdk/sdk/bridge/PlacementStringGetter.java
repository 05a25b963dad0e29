package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

/**
 * Returns a string read from the {@link TJPlacement} passed as the first argument.
 * Depending on the counter state it throws instead of returning.
 */
public final class PlacementStringGetter implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacement placement  = (TJPlacement) args.get(0);
        int i = PlacementBridge.stateIndex;
        PlacementBridge.stateCounter = (i + 51) % 128;
        // An odd sum throws NullPointerException after the lookup. stateIndex 10 gives 61 and
        // throws, while 1 gives 52 and continues.
        if ((i + 51) % 2 != 0) {
            PlacementBridge.getPlacementString(placement);
            throw null;
        }
        String name = PlacementBridge.getPlacementString(placement);
        // This reads the stateCounter set above: stateIndex 1 gives counter 52, then 115 is stored
        // in stateIndex.
        int i2 = PlacementBridge.stateCounter + 63;
        PlacementBridge.stateIndex = i2 % 128;
        int parity2 = i2 % 2;
        return name;
    }
}
