/*
 * Passes a StaticResource (args[0]) to VastHelper.getStaticResourceResult. The result is returned
 * when branchCounter is even and a NullPointerException is thrown when it is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        StaticResource staticResource = (StaticResource) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 97;
        VastHelper.branchToggle = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            // With branchCounter 0, i is 97, which is odd, so this return is taken. An odd counter
            // gives an even i and falls through to the helper call and throw.
            return VastHelper.getStaticResourceResult(staticResource);
        }
        VastHelper.getStaticResourceResult(staticResource);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
