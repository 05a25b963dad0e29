/*
 * Bridge handler that returns the string EmptyConfig.configToString gives for a TTAdConfig, when
 * the shared step is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class TTAdConfigResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TTAdConfig config = (TTAdConfig) args.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.counter + 67;
        EmptyConfig.backup = step % 128;
        // Counter 1 gives 68, which is even, so branch is 0 and the string is returned after
        // counter becomes 68 + 59 = 127. Counter 0 gives 67, so branch is 1 and the division by
        // zero throws ArithmeticException.
        int branch = step % 2 != 0 ? 1 : 0;
        String str = EmptyConfig.configToString(config);
        if (branch == 1) {
            try {
                int crash = 47 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = EmptyConfig.backup + 59;
        EmptyConfig.counter = nextStep % 128;
        int i = nextStep % 2;
        return str;
    }
}
