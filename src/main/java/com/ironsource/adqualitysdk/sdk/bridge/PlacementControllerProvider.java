/*
 * Gets the PlacementController of the HyprMXController in the first argument via
 * HyprMXHelper.placementController and returns it when secondaryCounter is even on entry; an odd
 * value still runs the call, then throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.placement.PlacementController;

import java.util.List;

public final class PlacementControllerProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        HyprMXController controller = (HyprMXController) args.get(0);
        // The shared counters decide whether the controller is returned or a NullPointerException is thrown.
        int step = HyprMXHelper.secondaryCounter + 35;
        HyprMXHelper.primaryCounter = step % 128;
        // secondaryCounter 0 gives step 35, which is odd, so the controller is returned with
        // secondaryCounter set to 40; 1 gives 36 and the throwing path.
        if ((step % 2 == 0 ? 52 : 35) == 35) {
            PlacementController placementController = HyprMXHelper.placementController(controller);
            int next = HyprMXHelper.primaryCounter + 5;
            HyprMXHelper.secondaryCounter = next % 128;
            int parity = next % 2;
            return placementController;
        }
        HyprMXHelper.placementController(controller);
        throw null;
    }
}
