// Stand-in for the BidMachine SDK's media3 player copy: media metadata.
package io.bidmachine.media3.common;

public class MediaMetadata implements Bundleable {
}
