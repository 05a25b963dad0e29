/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that attaches the
 * VideoEventListener from the second argument to the VideoController from the first through
 * YandexAdBridge.setVideoListener, and yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.List;

public final class VideoListenerFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VideoController videoController = (VideoController) args.get(0);
        VideoEventListener listener = (VideoEventListener) args.get(1);
        int next = YandexAdBridge.guardCounter + 83;
        YandexAdBridge.guardState = next % 128;
        boolean even = next % 2 == 0;
        YandexAdBridge.setVideoListener(videoController, listener);
        if (!even) {
            // setVideoListener has set guardCounter to guardState plus 87, modulo 128, so after
            // depends on that write; with guardCounter 0 before the call, next is 83, guardState
            // becomes 83, and guardCounter becomes 42.
            int after = YandexAdBridge.guardCounter + 77;
            YandexAdBridge.guardState = after % 128;
            if (after % 2 == 0) {
                int quotient = 41 / 0;
            }
            return null;
        }
        throw null;
    }
}
