// Stand-in for the BidMachine SDK's media3 player copy: the AMR extractor (reads nothing).
package io.bidmachine.media3.extractor.amr;

import io.bidmachine.media3.extractor.Extractor;

public class AmrExtractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new AmrExtractor()};
    }
}
