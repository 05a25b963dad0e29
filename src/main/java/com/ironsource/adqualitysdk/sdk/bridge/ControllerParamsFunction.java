/*
 * Returns the AdParams held by a VideoAdController (args[0]), read through
 * VastHelper.getControllerParams. The call throws an ArithmeticException instead of returning when
 * branchToggle is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class ControllerParamsFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoAdController controller = (VideoAdController) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 119;
        VastHelper.branchCounter = i % 128;
        // With branchToggle 1, i is 120, so i1 is 76 and the params are returned. With an odd i,
        // i1 is 10 and the division by zero runs after the read.
        int i1 = i % 2 != 0 ? 10 : 76;
        AdParams adParams = VastHelper.getControllerParams(controller);
        if (i1 != 76) {
            try {
                int i2 = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adParams;
    }
}
