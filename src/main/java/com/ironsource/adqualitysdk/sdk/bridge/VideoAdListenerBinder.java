/*
 * Attaches a VideoAdListener (args[1]) to a VideoAd (args[0]) through
 * VastHelper.setVideoAdListener and returns null. The listener is set on every call. An odd
 * branchCounter still ends in a NullPointerException after the listener is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerBinder implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoAd videoAd = (VideoAd) args.get(0);
        VideoAdListener listener = (VideoAdListener) args.get(1);
        // The shared branch counters select between returning and throwing.
        int i = VastHelper.branchCounter + 27;
        VastHelper.branchToggle = i % 128;
        // With branchCounter 2, i is 29, so i1 is 53 and the method returns null. An even i gives
        // 40 and the throw.
        int i1 = i % 2 == 0 ? 40 : 53;
        VastHelper.setVideoAdListener(videoAd, listener);
        if (i1 != 40) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
