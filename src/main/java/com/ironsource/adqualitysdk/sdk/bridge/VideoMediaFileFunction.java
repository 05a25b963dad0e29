/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the MediaFile of the
 * VideoAd in the first argument, read through YandexAdBridge.getMediaFile.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;

public final class VideoMediaFileFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VideoAd videoAd = (VideoAd) args.get(0);
        int next = YandexAdBridge.guardCounter + 103;
        YandexAdBridge.guardState = next % 128;
        int parity = next % 2;
        MediaFile mediaFile = YandexAdBridge.getMediaFile(videoAd);
        // getMediaFile writes only guardState, so after equals next plus 6, with the same parity;
        // guardCounter 0 gives next 103 and after 109, which is odd, so mediaFile is returned.
        int after = YandexAdBridge.guardCounter + 109;
        YandexAdBridge.guardState = after % 128;
        if (after % 2 == 0) {
            int quotient = 1 / 0;
        }
        return mediaFile;
    }
}
