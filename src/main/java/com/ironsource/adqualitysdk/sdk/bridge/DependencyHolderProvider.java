/*
 * Returns the HyprMX DependencyHolder from HyprMXHelper.dependencyHolder() when secondaryCounter
 * is even on entry; an odd value still performs the lookup and then throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // The shared counters decide whether the holder is returned or an exception is thrown.
        int step = HyprMXHelper.secondaryCounter + 123;
        HyprMXHelper.primaryCounter = step % 128;
        // secondaryCounter 0 gives step 123, which is odd, so the holder is fetched; 1 gives 124
        // and the throwing path.
        if ((step % 2 == 0 ? 77 : 83) == 83) {
            DependencyHolder holder = HyprMXHelper.dependencyHolder();
            int next = HyprMXHelper.primaryCounter + 45;
            HyprMXHelper.secondaryCounter = next % 128;
            // primaryCounter was just set to an odd step, so next is even: 123 plus 45 gives 168,
            // secondaryCounter becomes 40, and the holder is returned, as long as the lookup
            // leaves primaryCounter alone.
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                int trap = 47 / 0;
            }
            return holder;
        }
        HyprMXHelper.dependencyHolder();
        throw null;
    }
}
