/*
 * Reads the VASTAdTagURI of a Wrapper (args[0]) through VastHelper.getWrapperTagUri. It is
 * returned when branchToggle is odd; an even value leads to the helper call and a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VASTAdTagURI;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperTagUriFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int i = 0;
        Wrapper wrapper = (Wrapper) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i1 = VastHelper.branchToggle + 35;
        VastHelper.branchCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 57 : 94) == 94) {
            VASTAdTagURI wrapperTagUri = VastHelper.getWrapperTagUri(wrapper);
            // branchToggle is unchanged since the first test, so i2 has the same parity as i1.
            // With branchToggle 1, i1 is 36 and i2 is 64, both even, so the URI is returned and
            // branchCounter ends at 64.
            int i2 = VastHelper.branchToggle + 63;
            VastHelper.branchCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i) != 1) {
                return wrapperTagUri;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An even branchToggle gets here; the lookup runs once before the throw.
        VastHelper.getWrapperTagUri(wrapper);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
