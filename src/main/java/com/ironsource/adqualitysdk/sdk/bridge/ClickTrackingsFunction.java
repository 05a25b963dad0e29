/*
 * Reads the ClickTracking list from VideoClicks (args[0]) through VastHelper.getClickTrackings.
 * The list is returned when branchToggle is odd; otherwise a NullPointerException is thrown after
 * the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.ClickTracking;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingsFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoClicks videoClicks = (VideoClicks) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 91;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            List<ClickTracking> clickTrackings = VastHelper.getClickTrackings(videoClicks);
            // branchToggle has not changed since the first test, so i1 has the same parity as i.
            // With branchToggle 1, i is 92 and i1 is 114, both even, so the list is returned.
            int i1 = VastHelper.branchToggle + 113;
            VastHelper.branchCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 10 : 5) != 10) {
                return clickTrackings;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An even branchToggle gets here. The helper runs so its side effects match the success
        // path, then the call throws.
        VastHelper.getClickTrackings(videoClicks);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
