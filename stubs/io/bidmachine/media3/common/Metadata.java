// Stand-in for the BidMachine SDK's media3 player copy: timed metadata.
package io.bidmachine.media3.common;

public class Metadata {
}
