package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DefaultValueInvoker implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = AdsBridgeHelper.primaryCounter + 15;
        AdsBridgeHelper.secondaryCounter = step % 128;
        if ((step % 2 == 0 ? 20 : 57) != 20) {
            return AdsBridgeHelper.defaultValue();
        }
        AdsBridgeHelper.defaultValue();
        throw null;
    }
}
