// Stand-in for the BidMachine SDK: told how a Google Ad Manager load ended.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.utils.BMError;

public interface InternalLoadListener {
    void onAdLoadFailed(BMError error);
}
