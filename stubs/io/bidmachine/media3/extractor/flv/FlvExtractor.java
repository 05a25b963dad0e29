// Stand-in for the BidMachine SDK's media3 player copy: the FLV extractor (reads nothing).
package io.bidmachine.media3.extractor.flv;

import io.bidmachine.media3.extractor.Extractor;

public class FlvExtractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new FlvExtractor()};
    }
}
