/*
 * Casts the first bridge argument to TJPlacement and returns the video listener
 * PlacementBridge.getVideoListener gives for it, advancing the shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

/**
 * Returns the video listener of the {@link TJPlacement} passed as the first argument.
 */
public final class PlacementVideoListenerGetter implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacement placement  = (TJPlacement) args.get(0);
        int i = PlacementBridge.stateCounter + 63;
        PlacementBridge.stateIndex = i % 128;
        int parity = i % 2;
        TJPlacementVideoListener videoListener = PlacementBridge.getVideoListener(placement);
        // Chains from the stateIndex set before the call: stateCounter 65 gives stateIndex 0, and
        // then stateCounter 25.
        int i2 = PlacementBridge.stateIndex + 25;
        PlacementBridge.stateCounter = i2 % 128;
        int parity2 = i2 % 2;
        return videoListener;
    }
}
