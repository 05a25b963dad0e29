// Stand-in for the BidMachine SDK: who measures an ad's visibility.
package io.bidmachine.core;

import io.bidmachine.BidMachine;

public enum VisibilitySource {
    BidMachine, All
}
