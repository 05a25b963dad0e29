// Stand-in for the BidMachine SDK's media3 player copy: a media source.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    class MediaPeriodId {
    }
}
