// Stand-in for the BidMachine SDK's media3 player copy: whether a decoder can be reused.
package io.bidmachine.media3.exoplayer;

public class DecoderReuseEvaluation {
}
