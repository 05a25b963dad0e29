// Stand-in for the GDT (Tencent) SDK: a rewarded video, holding its extensions and type.
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final Map<String, String> exts = new HashMap<>();
    private int rewardAdType;

    public Map<String, String> getExts() {
        return exts;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    /** Adapter from the SDK's generic events to a rewarded video listener. */
    public static class ADListenerAdapter {
    }
}
