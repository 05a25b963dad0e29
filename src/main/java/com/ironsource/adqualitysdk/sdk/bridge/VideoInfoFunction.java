/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the info string of the
 * VideoAd in the first argument, read through YandexAdBridge.getVideoInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;

public final class VideoInfoFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VideoAd videoAd = (VideoAd) args.get(0);
        // With guardCounter 0, next is 61, which is odd, so the info string is returned.
        int next = YandexAdBridge.guardCounter + 61;
        YandexAdBridge.guardState = next % 128;
        if (next % 2 != 0) {
            return YandexAdBridge.getVideoInfo(videoAd);
        }
        YandexAdBridge.getVideoInfo(videoAd);
        throw null;
    }
}
