// Stand-in for the BidMachine SDK's media3 player copy: makes extractors.
package io.bidmachine.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
