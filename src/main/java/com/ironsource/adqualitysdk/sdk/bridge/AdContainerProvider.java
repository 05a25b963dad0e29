package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;

import java.util.List;

public final class AdContainerProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        AdContainer container = (AdContainer) args.get(0);
        // The shared counters decide whether the result is returned or a NullPointerException is thrown.
        int step = InMobiHelper.secondaryCounter + 49;
        InMobiHelper.primaryCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            return InMobiHelper.resolveContainer(container);
        }
        InMobiHelper.resolveContainer(container);
        throw null;
    }
}
