/*
 * Passes VideoClicks (args[0]) to VastHelper.getClicksResult and returns the result only when
 * branchCounter is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClicksResultFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoClicks videoClicks = (VideoClicks) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 27;
        VastHelper.branchToggle = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            // With branchCounter 2, i is 29, which is odd, so this return runs. An odd counter
            // makes i even and leads to the helper call and a NullPointerException.
            return VastHelper.getClicksResult(videoClicks);
        }
        VastHelper.getClicksResult(videoClicks);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
