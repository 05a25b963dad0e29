// Stand-in for the BidMachine SDK's media3 decoder base (a simple decoder that takes its output
// buffers back): the stand-in player decodes nothing, so a released buffer has nothing to return to.
package decoder;

import io.bidmachine.media3.decoder.DecoderOutputBuffer;

public abstract class BufferDecoder {
    public void releaseOutputBuffer(OutputBuffer outputBuffer) {
    }

    public static class OutputBuffer extends DecoderOutputBuffer {
    }
}
