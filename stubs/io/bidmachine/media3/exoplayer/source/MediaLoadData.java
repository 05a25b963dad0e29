// Stand-in for the BidMachine SDK's media3 player copy: data about a media load.
package io.bidmachine.media3.exoplayer.source;

public class MediaLoadData {
}
