/*
 * Looks up a string through AdsBridgeHelper.lookupString, interns it, and returns it when
 * primaryCounter is even on entry, moving both counters several times.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class InternedStringProvider implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        // Advance the shared counters around the lookup; one parity ends in an ArithmeticException.
        int counter = AdsBridgeHelper.primaryCounter;
        int step = counter + 67;
        AdsBridgeHelper.secondaryCounter = step % 128;
        int parity = step % 2;
        // Uses the same entry value as the step above and overwrites what that step stored:
        // primaryCounter 0 leaves secondaryCounter at 11.
        int nextStep = counter + 11;
        AdsBridgeHelper.secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // intern() returns the pooled instance, so equal results are identical under ==.
        String value = AdsBridgeHelper.lookupString("",
                new int[]{}, true).intern();
        int lastStep = AdsBridgeHelper.primaryCounter + 81;
        int lastCounter = lastStep % 128;
        AdsBridgeHelper.secondaryCounter = lastCounter;
        // An odd lastStep continues. primaryCounter 0 gives 81, secondaryCounter 81, then
        // primaryCounter 114 and a return; 1 gives 82 and ArithmeticException.
        if ((lastStep % 2 == 0 ? 80 : 39) != 39) {
            int trap = 26 / 0;
        }
        lastCounter += 33;
        AdsBridgeHelper.primaryCounter = lastCounter % 128;
        int lastParity = lastCounter % 2;
        return value;
    }
}
