// Stand-in for the BidMachine SDK's media3 player copy: video renderer events.
package io.bidmachine.media3.exoplayer.video;

import io.bidmachine.media3.exoplayer.DecoderCounters;

public interface VideoRendererEventListener {
    /** Sends video renderer events to the listeners (the stand-in has none). */
    class EventDispatcher {
        public static void OooO(EventDispatcher dispatcher, DecoderCounters counters) {
        }
    }
}
