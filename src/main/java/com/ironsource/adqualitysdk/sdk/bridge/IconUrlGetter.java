/*
 * Returns the icon URL of the CampaignEx passed first when flowSeed was odd on entry, and
 * otherwise throws a NullPointerException after reading it. The cast needs a CampaignEx even
 * though only the Campaign type is used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.List;

public final class IconUrlGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        Campaign campaign = (CampaignEx) args.get(0);
        // Parity of the shared counters decides which path runs.
        int counter = MintegralHooks.MBridgeAccessor.flowSeed;
        int step = counter + 123;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = counter + 91;
        MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        String iconUrl = campaign.getIconUrl();
        int seed = MintegralHooks.MBridgeAccessor.flowSeed;
        int lastStep = seed + 17;
        MintegralHooks.MBridgeAccessor.flowCounter = lastStep % 128;
        // flowSeed is never written here: 1 gives flowCounter 124, then 92, then 18, which is
        // even, and finally 102 before the URL is returned.
        if (lastStep % 2 == 0) {
            seed += 101;
            MintegralHooks.MBridgeAccessor.flowCounter = seed % 128;
            int lastParity = seed % 2;
            return iconUrl;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
