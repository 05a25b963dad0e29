// Stand-in for the BidMachine SDK: the SDK's entry class.
package io.bidmachine;

public final class BidMachine {
    private BidMachine() {
    }
}
