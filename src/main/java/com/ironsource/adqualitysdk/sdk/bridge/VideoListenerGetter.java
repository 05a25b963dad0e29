/*
 * Bridge handler that returns the InneractiveContentController.EventsListener that
 * InneractiveAccessor.getVideoListener gives for a fullscreen video content controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

public final class VideoListenerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) args.get(0);
        int counter = InneractiveAccessor.sequenceNext + 121;
        InneractiveAccessor.sequence = counter % 128;
        // The listener is fetched before the second counter update, whose parity decides the exit;
        // an odd sum returns it, for example sequenceNext 0 giving 57.
        InneractiveContentController.EventsListener videoListener = InneractiveAccessor.getVideoListener(controller);
        int next = InneractiveAccessor.sequenceNext + 57;
        InneractiveAccessor.sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return videoListener;
    }
}
