/*
 * Bridge handler that installs a VideoContentListener (the second argument) on an
 * InneractiveContentController (the first) through InneractiveAccessor.setVideoListener, and
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.List;

public final class VideoListenerSetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InneractiveContentController controller = (InneractiveContentController) args.get(0);
        VideoContentListener listener = (VideoContentListener) args.get(1);
        int counter = InneractiveAccessor.sequenceNext + 71;
        InneractiveAccessor.sequence = counter % 128;
        // The parity of sequenceNext + 71 is saved before the call and tested after it, so the
        // listener is set on either branch; only an odd sum goes on, for example sequenceNext 0.
        int parity = counter % 2;
        InneractiveAccessor.setVideoListener(controller, listener);
        if (parity == 0) {
            throw null;
        }
        int next = InneractiveAccessor.sequenceNext + 23;
        InneractiveAccessor.sequence = next % 128;
        if (next % 2 == 0) {
            int failure = 85 / 0;
        }
        return null;
    }
}
