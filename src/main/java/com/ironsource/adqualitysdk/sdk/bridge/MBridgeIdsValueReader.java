/*
 * Returns the string MBridgeAccessor.idsDetail reads from the MBridgeIds passed first, unless
 * flowCounter was odd on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsValueReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        MBridgeIds ids = (MBridgeIds) args.get(0);
        // Parity of the shared counter decides whether the trap runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 13;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        boolean z = step % 2 == 0;
        String result = MintegralHooks.MBridgeAccessor.idsDetail(ids);
        // flowCounter 2 gives step 15, which is odd, so the string is returned. An odd counter
        // throws ArithmeticException after the read.
        if(z) {
            try {
                int m = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
