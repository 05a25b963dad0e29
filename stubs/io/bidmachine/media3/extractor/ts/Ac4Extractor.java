// Stand-in for the BidMachine SDK's media3 player copy: the AC-4 extractor (reads nothing).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public class Ac4Extractor implements Extractor {
    public static Extractor[] OooO00o() {
        return new Extractor[]{new Ac4Extractor()};
    }
}
