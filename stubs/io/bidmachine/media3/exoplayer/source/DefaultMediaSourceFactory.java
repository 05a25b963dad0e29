// Stand-in for the BidMachine SDK's media3 player copy: makes media sources; it has no extractor for subtitle formats.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.extractor.Extractor;

public class DefaultMediaSourceFactory {
    public static Extractor[] OooO00o(Format format) {
        return new Extractor[0];
    }
}
