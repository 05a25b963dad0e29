// Stand-in for the BidMachine SDK: the SDK's entry class.
package io.bidmachine;

public final class BidMachine {
    public static final String VERSION = "0.0.0-stand-in";

    private BidMachine() {
    }
}
