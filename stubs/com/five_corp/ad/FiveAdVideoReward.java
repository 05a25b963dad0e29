// Stand-in for the Five SDK: the rewarded video type.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
