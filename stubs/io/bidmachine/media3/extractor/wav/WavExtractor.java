// Stand-in for the BidMachine SDK's media3 player copy: the WAV extractor (reads nothing).
package io.bidmachine.media3.extractor.wav;

import io.bidmachine.media3.extractor.Extractor;

public class WavExtractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new WavExtractor()};
    }
}
