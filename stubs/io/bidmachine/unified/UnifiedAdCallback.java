// Stand-in for the BidMachine SDK: what a network's ad reports to the SDK.
package io.bidmachine.unified;

import io.bidmachine.core.VisibilitySource;
import io.bidmachine.utils.BMError;

public interface UnifiedAdCallback {
    void setVisibilitySource(VisibilitySource visibilitySource);

    void onAdLoadFailed(BMError error);
}
