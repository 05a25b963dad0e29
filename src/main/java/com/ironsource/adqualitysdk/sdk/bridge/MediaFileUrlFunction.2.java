package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.List;

public final class MediaFileUrlFunction implements BaseBridge.AdFunction {
    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        MediaFile mediaFile = (MediaFile) args.get(0);
        int next = YandexAdBridge.guardState + 115;
        YandexAdBridge.guardCounter = next % 128;
        boolean odd = next % 2 != 0;
        String url = YandexAdBridge.getMediaFileUrl(mediaFile);
        if (odd) {
            int quotient = 96 / 0;
        }
        return url;
    }
}
