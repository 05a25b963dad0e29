/*
 * Reads the CompanionClickThrough of a Companion (args[0]) through
 * VastHelper.getCompanionClickThrough. The lookup always runs. An even branchToggle then raises an
 * ArithmeticException instead of returning the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;

public final class CompanionClickThroughFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Companion companion = (Companion) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 61;
        VastHelper.branchCounter = i % 128;
        // i1 is fixed before the lookup but checked after it. With branchToggle 3, i is 64, so i1
        // is 1 and the division is skipped.
        int i1 = i % 2 != 0 ? 0 : 1;
        CompanionClickThrough companionClickThrough = VastHelper.getCompanionClickThrough(companion);
        if (i1 != 1) {
            try {
                int i2 = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On success, branchCounter is advanced from the unchanged branchToggle; with branchToggle
        // 3 it becomes 14.
        int i2 = VastHelper.branchToggle + 11;
        VastHelper.branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return companionClickThrough;
    }
}
