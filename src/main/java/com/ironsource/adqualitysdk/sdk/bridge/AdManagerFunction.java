/*
 * Bridge handler that ignores its arguments and call context and returns the GDT ad manager from
 * GdtFunctionTable, after advancing the shared step counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.IGDTAdManager;

import java.util.List;

/**
 * Handler returning the GDT ad manager.
 *
 */
public final class AdManagerFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> arguments, CallContext callContext) {
        int step = GdtFunctionTable.sequence + 5;
        GdtFunctionTable.lastSequence = step % 128;
        // An odd step takes the direct return; with sequence 0 the step is 5, so lastSequence
        // becomes 5.
        if (!(step % 2 == 0)) {
            return GdtFunctionTable.getGdtAdManager();
        }
        IGDTAdManager gdtAdManager = GdtFunctionTable.getGdtAdManager();
        int trap = 34 / 0;
        return gdtAdManager;
    }
}
