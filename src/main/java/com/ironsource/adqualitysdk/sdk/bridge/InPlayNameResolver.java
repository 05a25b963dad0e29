/*
 * Returns the name of the CBInPlay in the first argument from ChartboostHelper.inPlayName when
 * secondaryCounter is odd; an even value raises ArithmeticException after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.List;

public final class InPlayNameResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        CBInPlay play = (CBInPlay) args.get(0);
        // The shared counters decide whether the name is returned or an ArithmeticException is thrown.
        int step = ChartboostHelper.secondaryCounter + 115;
        ChartboostHelper.primaryCounter = step % 128;
        int parity = step % 2;
        String name = ChartboostHelper.inPlayName(play);
        int next = ChartboostHelper.secondaryCounter + 95;
        ChartboostHelper.primaryCounter = next % 128;
        // secondaryCounter 0 gives next 95, which is odd, so it divides by zero; 1 gives 96,
        // stores it in primaryCounter and returns the name.
        if ((next % 2 != 0 ? 58 : 48) != 48) {
            int trap = 99 / 0;
        }
        return name;
    }
}
