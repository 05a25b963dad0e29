/*
 * Binds the ChartboostDelegate in the first argument through ChartboostHelper.bindDelegate. It
 * returns null when secondaryCounter is odd; when it is even, the binding still happens and an
 * ArithmeticException follows.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;

public final class ChartboostDelegateBinder implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        // The shared counters decide whether the call completes normally or throws.
        int step = ChartboostHelper.secondaryCounter + 93;
        ChartboostHelper.primaryCounter = step % 128;
        int branch = step % 2 != 0 ? 26 : 79;
        ChartboostHelper.bindDelegate(delegate);
        // branch is 26 for an odd step. secondaryCounter 0 gives 93 and the division by zero; 1
        // gives 94 and passes.
        if (branch != 79) {
            int trap = 26 / 0;
        }
        int next = ChartboostHelper.secondaryCounter + 25;
        ChartboostHelper.primaryCounter = next % 128;
        // Uses the same parity rule while secondaryCounter is unchanged: 1 gives next 26, which is
        // even, so null is returned.
        if ((next % 2 != 0 ? 17 : 6) != 6) {
            int trap = 56 / 0;
        }
        return null;
    }
}
