/*
 * Reads the creative data string straight from CreativeParams (args[0]) with getCreativeData.
 * Three parity tests on the shared counters follow the read. Each one depends on branchCounter
 * being even on entry; an odd counter ends in an ArithmeticException or a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeDataFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int i = 0;
        CreativeParams creativeParams = (CreativeParams) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i1 = VastHelper.branchCounter;
        int i2 = i1 + 111;
        VastHelper.branchToggle = i2 % 128;
        int i3 = i2 % 2;
        // The second write to branchToggle replaces the first. An odd branchCounter makes i4 even
        // and i5 equal to 20, which triggers the division by zero below.
        int i4 = i1 + 63;
        VastHelper.branchToggle = i4 % 128;
        int i5 = i4 % 2 == 0 ? 20 : 24;
        String creativeData = creativeParams.getCreativeData();
        if (i5 != 24) {
            try {
                int i6 = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // branchCounter has not been written since entry, so it is still even here. With 6, i5 is
        // 24, i7 is 31 and i6 becomes 15, so branchToggle ends at 15 and the data is returned.
        int i6 = VastHelper.branchCounter;
        int i7 = i6 + 25;
        VastHelper.branchToggle = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : 1) == 1) {
            i6 += 9;
            VastHelper.branchToggle = i6 % 128;
            if ((i6 % 2 != 0 ? 1 : i) != 0) {
                return creativeData;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when i7 is even, which the preceding checks rule out for an even counter.
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
