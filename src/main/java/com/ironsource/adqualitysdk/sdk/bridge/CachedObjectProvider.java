package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CachedObjectProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // The shared counters decide whether the value is returned or an ArithmeticException is thrown.
        int step = ChartboostHelper.secondaryCounter + 31;
        ChartboostHelper.primaryCounter = step % 128;
        int parity = step % 2;
        Object value = ChartboostHelper.cachedObject();
        int next = ChartboostHelper.primaryCounter + 125;
        ChartboostHelper.secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int trap = 75 / 0;
        }
        return value;
    }
}
