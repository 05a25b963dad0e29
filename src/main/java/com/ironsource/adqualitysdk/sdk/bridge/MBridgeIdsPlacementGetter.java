/*
 * Returns the placement id of the MBridgeIds passed first when flowCounter starts even. Otherwise
 * it calls getPlacementId and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsPlacementGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        MBridgeIds ids = (MBridgeIds) args.get(0);
        // Parity of the shared counters decides which path runs.
        int counter = MintegralHooks.MBridgeAccessor.flowCounter;
        int step = counter + 77;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        int parity = step % 2;
        // Both steps start from the same counter, so flowSeed keeps only (counter + 31) % 128.
        int nextStep = counter + 31;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        // With flowCounter 0, flowSeed becomes 77 and then 31, which is odd. lastStep 37 sets
        // flowSeed 37, and flowCounter becomes 126 before the id is returned.
        if (nextStep % 2 != 0) {
            String placementId = ids.getPlacementId();
            int lastStep = MintegralHooks.MBridgeAccessor.flowCounter + 37;
            int state = MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
            int lastParity = lastStep % 2;
            int finalStep = state + 89;
            MintegralHooks.MBridgeAccessor.flowCounter = finalStep % 128;
            int finalParity = finalStep % 2;
            return placementId;
        }
        ids.getPlacementId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
