/*
 * Casts the first bridge argument to TJPlacementData and returns the string
 * PlacementBridge.getDataName reads from it, stepping the shared static counters before and after
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Returns a string read from the {@link TJPlacementData} passed as the first argument.
 */
public final class PlacementDataNameGetter implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacementData data  = (TJPlacementData) args.get(0);
        // With stateCounter 100, i is 129 and stateIndex becomes 1; the modulo keeps both counters
        // within 0 to 127.
        int i = PlacementBridge.stateCounter + 29;
        PlacementBridge.stateIndex = i % 128;
        int parity = i % 2;
        String name = PlacementBridge.getDataName(data);
        int i2 = PlacementBridge.stateIndex + 31;
        PlacementBridge.stateCounter = i2 % 128;
        int parity2 = i2 % 2;
        return name;
    }
}
