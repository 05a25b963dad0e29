// Stand-in for the BidMachine SDK's media3 player copy: extracts media (the stand-in extractors read nothing).
package io.bidmachine.media3.extractor;

public interface Extractor {
}
