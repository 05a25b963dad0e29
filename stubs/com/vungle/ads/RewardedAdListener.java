// Stand-in for the Vungle (Liftoff) SDK: rewarded callbacks.
package com.vungle.ads;

public interface RewardedAdListener extends BaseAdListener {
}
