/*
 * Resolves a media file URL for two SDKs. The outer handler reads a PubNative MediaFile (args[0])
 * through VastHelper, and the nested Yandex handler reads a Yandex MediaFile through
 * YandexAdBridge. Each reads the URL first and then either returns it or raises an
 * ArithmeticException, based on the parity of its own counter pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileUrlFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        MediaFile mediaFile = (MediaFile) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 71;
        VastHelper.branchCounter = i % 128;
        // With branchToggle 1, i is 72, so i1 is 1 and the URL is returned. An even branchToggle
        // makes i odd and triggers the division by zero.
        int i1 = i % 2 != 0 ? 0 : 1;
        String mediaFileUrl = VastHelper.getMediaFileUrl(mediaFile);
        if (i1 == 0) {
            try {
                int i2 = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mediaFileUrl;
    }

    /**
     * Uses YandexAdBridge.guardState and guardCounter instead of the VastHelper counters, so the
     * two handlers do not affect each other's outcome. With guardState 1, next is 116, which is
     * even, and the URL is returned.
     */
    public static final class Yandex implements BridgeBase.BridgeHandler {
        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            com.yandex.mobile.ads.video.playback.model.MediaFile mediaFile = (com.yandex.mobile.ads.video.playback.model.MediaFile) args.get(0);
            int next = YandexAdBridge.guardState + 115;
            YandexAdBridge.guardCounter = next % 128;
            boolean odd = next % 2 != 0;
            String url = YandexAdBridge.getMediaFileUrl(mediaFile);
            if (odd) {
                // Runs when guardState is even; the resulting ArithmeticException propagates to
                // the caller.
                int quotient = 96 / 0;
            }
            return url;
        }
    }
}
