// Stand-in for the AdColony SDK: the reward listener type (the stand-in grants no rewards).
package com.adcolony.sdk;

public interface AdColonyRewardListener {
}
