// Stand-in for the BidMachine SDK: a network's ad unit.
package io.bidmachine;

public class NetworkAdUnit {
}
