/*
 * Passes the DependencyHolder in the first argument to HyprMXHelper.holderString and returns the
 * string when secondaryCounter is even on entry; otherwise it throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderStringProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        DependencyHolder holder = (DependencyHolder) args.get(0);
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = HyprMXHelper.secondaryCounter + 75;
        HyprMXHelper.primaryCounter = step % 128;
        int parity = step % 2;
        String value = HyprMXHelper.holderString(holder);
        int next = HyprMXHelper.primaryCounter + 41;
        HyprMXHelper.secondaryCounter = next % 128;
        // next keeps the entry parity of secondaryCounter. 0 gives step 75, primaryCounter 75,
        // next 116 and a return; 1 gives 76, then 117 and the throw.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return value;
        }
        throw null;
    }
}
