// Stand-in for the BidMachine SDK's media3 player copy: identifies a player.
package io.bidmachine.media3.exoplayer.analytics;

public class PlayerId {
}
