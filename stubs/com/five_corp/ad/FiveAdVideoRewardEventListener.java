// Stand-in for the Five SDK: rewarded video event callbacks.
package com.five_corp.ad;

public interface FiveAdVideoRewardEventListener {
}
