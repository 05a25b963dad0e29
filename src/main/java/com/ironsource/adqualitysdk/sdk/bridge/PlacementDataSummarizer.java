package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Returns a string read from the {@link TJPlacementData} passed as the first argument.
 * Depending on the counter state it throws instead of returning.
 */
public final class PlacementDataSummarizer implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacementData data  = (TJPlacementData) args.get(0);
        int i = PlacementBridge.stateCounter;
        PlacementBridge.stateIndex = (i + 61) % 128;
        // An even sum throws NullPointerException after the call. For example, counter 3 gives 64,
        // so it throws.
        if ((i + 61) % 2 == 0) {
            PlacementBridge.summarizeData(data);
            throw null;
        }
        String summary = PlacementBridge.summarizeData(data);
        int i2 = PlacementBridge.stateCounter + 17;
        PlacementBridge.stateIndex = i2 % 128;
        // Reaching here means stateCounter was even when nonnegative, so adding 17 gives an odd
        // value and the summary is returned: 4 gives 21.
        if (i2 % 2 != 0) {
            return summary;
        }
        throw null;
    }
}
