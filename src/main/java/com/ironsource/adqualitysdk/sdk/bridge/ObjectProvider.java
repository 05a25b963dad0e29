/*
 * Returns ChartboostHelper.fallbackObject() when primaryCounter is even on entry; an odd value
 * calls it too, then raises ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ObjectProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // The shared counters decide whether the value is returned or an ArithmeticException is thrown.
        int step = ChartboostHelper.primaryCounter + 65;
        ChartboostHelper.secondaryCounter = step % 128;
        Object value;
        // primaryCounter 0 gives step 65, which is odd, so the normal path runs and
        // secondaryCounter later becomes 103; 1 gives 66, and the else branch divides by zero.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = ChartboostHelper.fallbackObject();
        } else {
            value = ChartboostHelper.fallbackObject();
            int trap = 42 / 0;
        }
        int next = ChartboostHelper.primaryCounter + 103;
        ChartboostHelper.secondaryCounter = next % 128;
        int parity = next % 2;
        return value;
    }
}
