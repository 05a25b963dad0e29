/*
 * Returns the creative id of an Ad (args[0]) from getCreativeId. The counters are advanced around
 * the read but never stop the return.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        // The shared branch counters are updated around the call; the result is always returned.
        int i = VastHelper.branchToggle + 75;
        int i1 = VastHelper.branchCounter = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 61;
        VastHelper.branchToggle = i3 % 128;
        int i4 = i3 % 2;
        // Returned as given, null included.
        String creativeId = ad.getCreativeId();
        // Starting from branchToggle 0, branchCounter is 75 and branchToggle is 8 before the read.
        // Afterwards branchCounter is set to 71 and then to 57, and only 57 is kept.
        int i5 = VastHelper.branchToggle;
        int i6 = i5 + 63;
        VastHelper.branchCounter = i6 % 128;
        int i7 = i6 % 2;
        int i8 = i5 + 49;
        VastHelper.branchCounter = i8 % 128;
        int i9 = i8 % 2;
        return creativeId;
    }
}
