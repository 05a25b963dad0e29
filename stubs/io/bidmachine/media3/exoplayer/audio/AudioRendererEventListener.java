// Stand-in for the BidMachine SDK's media3 player copy: audio renderer events.
package io.bidmachine.media3.exoplayer.audio;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    /** Sends audio renderer events to the listeners (the stand-in has none). */
    class EventDispatcher {
        public static void OooO0Oo(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        }
    }
}
