/*
 * Gets the placement type of the AdAdapter in the first argument via
 * AdsBridgeHelper.resolvePlacementType and returns it unless primaryCounter is odd on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.List;

public final class AdPlacementTypeResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        AdAdapter adapter = (AdAdapter) args.get(0);
        // The shared counters decide whether the type is returned or an ArithmeticException is thrown.
        int step = AdsBridgeHelper.primaryCounter + 81;
        AdsBridgeHelper.secondaryCounter = step % 128;
        int branch = step % 2 == 0 ? 68 : 31;
        AdPlacementType type = AdsBridgeHelper.resolvePlacementType(adapter);
        // The lookup has already run here. primaryCounter 0 gives step 81 and a return; 1 gives
        // 82, stores 82 in secondaryCounter and fails on the division by zero.
        if (branch == 68) {
            int trap = 27 / 0;
        }
        return type;
    }
}
