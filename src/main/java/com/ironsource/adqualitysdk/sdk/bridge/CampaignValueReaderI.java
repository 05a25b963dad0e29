/*
 * Returns the string MBridgeAccessor.campaignTag reads from the CampaignEx passed first when
 * flowSeed starts odd. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderI implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 123;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        // flowSeed 5 gives step 128 and flowCounter 0. flowSeed is unchanged, so nextStep is 128
        // again, which is even, and the tag is returned with flowCounter 0.
        if (step % 2 == 0) {
            String result = MintegralHooks.MBridgeAccessor.campaignTag(campaignEx);
            int nextStep = MintegralHooks.MBridgeAccessor.flowSeed + 123;
            MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        MintegralHooks.MBridgeAccessor.campaignTag(campaignEx);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
