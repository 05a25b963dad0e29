// Stand-in for the BidMachine SDK: the rewarded type.
package io.bidmachine.rewarded;

public class RewardedAd {

    public void setListener(RewardedListener arg0) {
    }
}
