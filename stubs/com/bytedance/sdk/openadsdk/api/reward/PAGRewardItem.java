// Stand-in for the Pangle SDK: the reward item type.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {

    public default int getRewardAmount() {
        return 0;
    }

    public default String getRewardName() {
        return null;
    }
}
