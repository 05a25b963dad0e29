/*
 * Bridge handler that returns the string EmptyConfig.configSummary gives for a TTAdConfig. It
 * writes backup twice from counter and never throws on parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class TTAdConfigStringResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TTAdConfig config = (TTAdConfig) args.get(0);
        // Shared counters are advanced around the call.
        int step = EmptyConfig.counter + 55;
        EmptyConfig.backup = step % 128;
        int parity = step % 2;
        String str = EmptyConfig.configSummary(config);
        // Both writes start from the same counter, so only counter + 121 remains. With counter 0,
        // backup ends at 121.
        int nextStep = EmptyConfig.counter + 121;
        EmptyConfig.backup = nextStep % 128;
        int i = nextStep % 2;
        return str;
    }
}
