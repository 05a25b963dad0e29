/*
 * Returns the package source string of the CampaignEx passed first on every call, advancing the
 * static MBridgeAccessor counters without branching on them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class PkgSourceGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // A wrong argument type or an empty list fails at this cast, before any counter is
        // touched.
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // The shared counters only drive the obfuscated control flow.
        int counter = MintegralHooks.MBridgeAccessor.flowCounter;
        int step = counter + 113;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        int parity = step % 2;
        int nextStep = counter + 37;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        String pkgSource = campaignEx.getPkgSource();
        // flowSeed here holds counter + 37. With flowCounter 0, flowSeed goes 113 and then 37,
        // then flowCounter becomes 122 and flowSeed 239 % 128 = 111.
        int lastStep = MintegralHooks.MBridgeAccessor.flowSeed + 85;
        int state = MintegralHooks.MBridgeAccessor.flowCounter = lastStep % 128;
        int lastParity = lastStep % 2;
        int finalStep = state + 117;
        MintegralHooks.MBridgeAccessor.flowSeed = finalStep % 128;
        int finalParity = finalStep % 2;
        return pkgSource;
    }
}
