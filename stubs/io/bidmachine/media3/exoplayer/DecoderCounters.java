// Stand-in for the BidMachine SDK's media3 player copy: decoder statistics.
package io.bidmachine.media3.exoplayer;

public class DecoderCounters {
}
