/*
 * Returns the Creatives of a VAST Wrapper (args[0]) from getCreatives. After the read the counters
 * are chained into i9, whose parity decides between returning and throwing a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int i = 0;
        Wrapper wrapper = (Wrapper) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i1 = VastHelper.branchToggle;
        int i2 = i1 + 31;
        VastHelper.branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // The second branchCounter write replaces the first. branchToggle keeps its entry value up
        // to the read.
        int i4 = i1 + 117;
        VastHelper.branchCounter = i4 % 128;
        int i5 = i4 % 2;
        Creatives creatives = wrapper.getCreatives();
        // i9 equals the entry branchToggle plus 154, so the result is returned only when that
        // value was odd. With 1, branchCounter is 54, i9 is 155 and branchToggle ends at 27.
        int i6 = VastHelper.branchToggle + 53;
        int i7 = VastHelper.branchCounter = i6 % 128;
        int i8 = i6 % 2;
        int i9 = i7 + 101;
        VastHelper.branchToggle = i9 % 128;
        if ((i9 % 2 == 0 ? 1 : i) == 0) {
            return creatives;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
