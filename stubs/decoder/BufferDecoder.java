// Stand-in for the BidMachine SDK's media3 decoder copy: a decoder that lends out output buffers and
// takes them back. The stand-in decodes nothing, so it holds no buffers to take back.
package decoder;

import io.bidmachine.media3.decoder.DecoderOutputBuffer;

public class BufferDecoder {
    /** A buffer of decoded output, owned by the decoder. */
    public static class OutputBuffer extends DecoderOutputBuffer {
    }

    public void releaseOutputBuffer(OutputBuffer buffer) {
    }
}
