/*
 * Returns the PreloadedVastData that HyprMXHelper.preloadedVastData derives from the
 * DependencyHolder in the first argument; this handler has no throwing path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

public final class PreloadedVastDataProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        DependencyHolder holder = (DependencyHolder) args.get(0);
        // Advance the shared counters around the call.
        int step = HyprMXHelper.secondaryCounter + 105;
        HyprMXHelper.primaryCounter = step % 128;
        int parity = step % 2;
        PreloadedVastData data = HyprMXHelper.preloadedVastData(holder);
        // Overwrites primaryCounter from the same secondaryCounter: 0 first stores 105, then 63.
        int next = HyprMXHelper.secondaryCounter + 63;
        HyprMXHelper.primaryCounter = next % 128;
        int nextParity = next % 2;
        return data;
    }
}
