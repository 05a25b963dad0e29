/*
 * Bridge handler that ignores its arguments and returns the String from
 * SmaatoAdUtils.provideString. It does so only on the even-parity branch of branchState + 27.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class NoArgStringProvider implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 27;
        SmaatoAdUtils.branchSeed = i % 128;
        // branchState 1 gives i 28, which is even, so provideString runs and its value is
        // returned; an even state takes the throwing path below.
        if (i % 2 == 0) {
            String str = SmaatoAdUtils.provideString();
            int i2 = SmaatoAdUtils.branchState + 109;
            SmaatoAdUtils.branchSeed = i2 % 128;
            // 27 and 109 are both odd, so i2 is even here unless provideString changed
            // branchState, and only then does the division by zero throw ArithmeticException.
            if (i2 % 2 != 0) {
                int i3 = 43 / 0;
            }
            return str;
        }
        SmaatoAdUtils.provideString();
        throw null;
    }
}
