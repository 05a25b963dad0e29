/*
 * Returns the placement id string of the CampaignEx passed first when flowSeed was odd on entry.
 * Otherwise it calls getPlacementId and throws a NullPointerException. The two static
 * MBridgeAccessor counters are rewritten several times on the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignPlacementIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // A wrong argument type fails here with ClassCastException, and an empty list with
        // IndexOutOfBoundsException, before either counter is touched.
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counters decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 59;
        int state = MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 21;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        // With flowSeed 1, step 60 sets flowCounter 60 and nextStep 81 is odd. lastStep 85 is odd
        // too, and flowSeed ends at 115 when the id is returned.
        if (nextStep % 2 != 0) {
            String placementId = campaignEx.getPlacementId();
            int counter = MintegralHooks.MBridgeAccessor.flowCounter;
            int lastStep = counter + 25;
            MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
            if (lastStep % 2 != 0) {
                counter += 55;
                MintegralHooks.MBridgeAccessor.flowSeed = counter % 128;
                int lastParity = counter % 2;
                return placementId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        campaignEx.getPlacementId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
