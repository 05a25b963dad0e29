// Stand-in for the BidMachine SDK: base of the network adapters; an adapter offers no rich media ad unless it says so.
package io.bidmachine;

import io.bidmachine.unified.UnifiedRichMediaAd;

public abstract class NetworkAdapter {
    public UnifiedRichMediaAd createRichMedia() {
        return null;
    }
}
