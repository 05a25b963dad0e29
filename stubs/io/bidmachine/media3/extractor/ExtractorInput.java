// Stand-in for the BidMachine SDK's media3 player copy: extractor input.
package io.bidmachine.media3.extractor;

public interface ExtractorInput {
}
