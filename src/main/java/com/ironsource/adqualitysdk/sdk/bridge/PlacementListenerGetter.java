/*
 * Casts the first bridge argument to TJPlacement and returns the listener
 * PlacementBridge.getListener gives for it, writing stateCounter from stateIndex on each side of
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import java.util.List;

/**
 * Returns the listener of the {@link TJPlacement} passed as the first argument.
 */
public final class PlacementListenerGetter implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacement placement  = (TJPlacement) args.get(0);
        int i = PlacementBridge.stateIndex + 99;
        PlacementBridge.stateCounter = i % 128;
        int parity = i % 2;
        TJPlacementListener listener = PlacementBridge.getListener(placement);
        // stateIndex is not changed in between, so this write replaces the earlier one; with
        // stateIndex 27 the result is 0.
        int i2 = PlacementBridge.stateIndex + 101;
        PlacementBridge.stateCounter = i2 % 128;
        int parity2 = i2 % 2;
        return listener;
    }
}
