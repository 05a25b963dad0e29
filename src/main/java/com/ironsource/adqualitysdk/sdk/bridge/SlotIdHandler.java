/*
 * Returns the slot ID of the FiveAdInterface in the first argument by delegating to
 * FiveAdBridge.getSlotId.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class SlotIdHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
        int i = FiveAdBridge.nextOpIndex + 71;
        FiveAdBridge.opIndex = i % 128;
        int i1 = i % 2;
        String slotId = FiveAdBridge.getSlotId(adInterface);
        // Reads nextOpIndex, which getSlotId has just rewritten, so the stored opIndex reflects
        // that call's update.
        int i2 = FiveAdBridge.nextOpIndex + 87;
        FiveAdBridge.opIndex = i2 % 128;
        int i3 = i2 % 2;
        return slotId;
    }
}
