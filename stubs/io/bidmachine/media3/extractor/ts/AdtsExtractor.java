// Stand-in for the BidMachine SDK's media3 player copy: the ADTS extractor (reads nothing).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public class AdtsExtractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new AdtsExtractor()};
    }
}
