// Stand-in for the BidMachine SDK's media3 player copy: a decoder output buffer.
package io.bidmachine.media3.decoder;

public class DecoderOutputBuffer {
    /** Takes buffers back when they are released. */
    public interface Owner<S extends DecoderOutputBuffer> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
