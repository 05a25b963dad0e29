// Stand-in for the BidMachine SDK's media3 player copy: the Matroska extractor (reads nothing).
package io.bidmachine.media3.extractor.mkv;

import io.bidmachine.media3.extractor.Extractor;

public class MatroskaExtractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new MatroskaExtractor()};
    }
}
