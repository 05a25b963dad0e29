// Stand-in for the Fyber (DT Exchange) SDK: rewarded callbacks.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
