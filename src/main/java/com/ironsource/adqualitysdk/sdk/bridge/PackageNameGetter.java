/*
 * Returns the package name of the CampaignEx passed first on every call. The static
 * MBridgeAccessor counters are advanced but never branched on. The cast needs a CampaignEx
 * although the value is read through Campaign.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.List;

public final class PackageNameGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        Campaign campaign = (CampaignEx) args.get(0);
        // The shared counters only drive the obfuscated control flow.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 109;
        int state = MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        int parity = step % 2;
        int nextStep = state + 23;
        MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        String invoke = campaign.getPackageName();
        int counter = MintegralHooks.MBridgeAccessor.flowCounter;
        int lastStep = counter + 115;
        MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
        int lastParity = lastStep % 2;
        // Both steps start from the same counter, so flowSeed keeps the later one. flowCounter 0
        // gives flowSeed 109 and flowCounter 4, then flowSeed 119, which is overwritten by 31.
        int finalStep = counter + 27;
        MintegralHooks.MBridgeAccessor.flowSeed = finalStep % 128;
        int finalParity = finalStep % 2;
        return invoke;
    }
}
