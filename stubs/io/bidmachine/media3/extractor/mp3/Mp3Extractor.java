// Stand-in for the BidMachine SDK's media3 player copy: the MP3 extractor (reads nothing).
package io.bidmachine.media3.extractor.mp3;

import io.bidmachine.media3.extractor.Extractor;

public class Mp3Extractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new Mp3Extractor()};
    }
}
