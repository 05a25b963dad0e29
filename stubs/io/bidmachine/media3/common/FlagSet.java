// Stand-in for the BidMachine SDK's media3 player copy: a set of int flags.
package io.bidmachine.media3.common;

public class FlagSet {
}
