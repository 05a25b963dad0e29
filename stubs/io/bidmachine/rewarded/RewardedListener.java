// Stand-in for the BidMachine SDK: rewarded callbacks.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
