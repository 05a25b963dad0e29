/*
 * Bridge handler that ignores its arguments and returns the int from EmptyConfig.defaultValue,
 * boxed as an Integer, when the shared step is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class BridgeIntProvider implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.backup + 113;
        EmptyConfig.counter = step % 128;
        // Backup 0 gives 113, which is odd, so the value is returned and backup becomes (113 + 21)
        // % 128 = 6. Backup 1 gives 114, which is even, so the call throws.
        boolean isEven = step % 2 == 0;
        int defaultValue = EmptyConfig.defaultValue();
        if (isEven) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = EmptyConfig.counter + 21;
        EmptyConfig.backup = nextStep % 128;
        int i = nextStep % 2;
        return defaultValue;
    }
}
