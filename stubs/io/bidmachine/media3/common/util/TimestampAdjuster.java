// Stand-in for the BidMachine SDK's media3 player copy: adjusts media timestamps.
package io.bidmachine.media3.common.util;

public class TimestampAdjuster {
}
