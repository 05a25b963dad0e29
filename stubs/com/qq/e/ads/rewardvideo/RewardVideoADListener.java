// Stand-in for the GDT (Tencent) SDK: rewarded video callbacks.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
