/*
 * Returns the Creatives of a VastAdSource (args[0]) through VastHelper.getCreatives. An even
 * branchToggle raises an ArithmeticException after the lookup instead of returning.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastAdSourceCreativesFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastAdSource vastAdSource = (VastAdSource) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 15;
        VastHelper.branchCounter = i % 128;
        // With branchToggle 1, i is 16, so i1 is 0 and the division is skipped. An even
        // branchToggle makes i odd and i1 equal to 1.
        int i1 = i % 2 != 0 ? 1 : 0;
        Creatives creatives = VastHelper.getCreatives(vastAdSource);
        if (i1 == 1) {
            try {
                int i2 = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // branchCounter is overwritten from the unchanged branchToggle, reaching 52 in the
        // example, before the creatives are returned.
        int i2 = VastHelper.branchToggle + 51;
        VastHelper.branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return creatives;
    }
}
