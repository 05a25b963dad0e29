package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Returns a string read from the {@link TJPlacementData} passed as the first argument.
 * Depending on the counter state it throws instead of returning.
 */
public final class PlacementDataDescriber implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacementData data  = (TJPlacementData) args.get(0);
        int i = PlacementBridge.stateIndex;
        PlacementBridge.stateCounter = (i + 51) % 128;
        // An odd sum throws NullPointerException after the call. For example, stateIndex 10 gives
        // 61, so it throws.
        if ((i + 51) % 2 != 0) {
            PlacementBridge.describePlacementData(data);
            throw null;
        }
        String desc = PlacementBridge.describePlacementData(data);
        int i2 = PlacementBridge.stateCounter + 101;
        PlacementBridge.stateIndex = i2 % 128;
        // Here stateCounter is even for a nonnegative stateIndex, so adding 101 is odd and the
        // string is returned: 9 gives 60, then 161.
        if (!(i2 % 2 == 0)) {
            return desc;
        }
        throw null;
    }
}
