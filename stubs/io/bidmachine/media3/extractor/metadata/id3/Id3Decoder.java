// Stand-in for the BidMachine SDK's media3 player copy: the ID3 decoder (decodes nothing).
package io.bidmachine.media3.extractor.metadata.id3;

public class Id3Decoder {
    /** The predicate that decodes no frames. */
    public static boolean OooO00o(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    /** Chooses which ID3 frames to decode. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
