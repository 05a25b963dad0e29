// Stand-in for the BidMachine SDK's media3 player copy: the AC-3 extractor (reads nothing).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public class Ac3Extractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
