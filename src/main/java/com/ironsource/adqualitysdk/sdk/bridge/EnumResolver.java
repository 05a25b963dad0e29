/*
 * Resolves enum values from a name string. The outer handler uses InMobiHelper.enumFromName and
 * returns only when secondaryCounter is odd. The nested Inneractive handler uses
 * InneractiveAccessor.resolveEnum and its own sequence counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumResolver implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        String name = (String) args.get(0);
        // The shared counters decide whether the value is returned or a NullPointerException is thrown.
        int step = InMobiHelper.secondaryCounter + 33;
        InMobiHelper.primaryCounter = step % 128;
        // Both tests follow the parity of secondaryCounter. 1 gives step 34 and next 108, both
        // even, so the value is returned; 0 gives 33 and the throw after the lookup.
        if ((step % 2 != 0 ? 13 : 47) == 47) {
            Enum<?> value = InMobiHelper.enumFromName(name);
            int next = InMobiHelper.secondaryCounter + 107;
            InMobiHelper.primaryCounter = next % 128;
            if ((next % 2 != 0 ? 5 : 11) == 11) {
                return value;
            }
            throw null;
        }
        InMobiHelper.enumFromName(name);
        throw null;
    }

    /**
     * Resolves the enum for the name in the first argument and returns it when
     * InneractiveAccessor.sequence is odd; otherwise it throws ArithmeticException after the
     * lookup.
     */
    public static final class Inneractive implements BridgeBase.BridgeHandler {
        @Override
        public final Object invoke(List<Object> args, CallContext context) {
            String name = (String) args.get(0);
            int counter = InneractiveAccessor.sequence + 45;
            InneractiveAccessor.sequenceNext = counter % 128;
            int parity = counter % 2;
            Enum resolveEnum = InneractiveAccessor.resolveEnum(name);
            int next = InneractiveAccessor.sequence + 45;
            InneractiveAccessor.sequenceNext = next % 128;
            // Both sums read sequence, so they match unless resolveEnum changes it. sequence 0
            // gives 45, which is odd, and the division by zero; 1 gives 46 and a return.
            if (next % 2 != 0) {
                int failure = 61 / 0;
            }
            return resolveEnum;
        }
    }
}
