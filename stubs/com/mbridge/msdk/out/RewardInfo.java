// Stand-in for the Mintegral SDK: the reward outcome of a closed ad.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final boolean completeView;
    private final int rewardAlertStatus;
    private String rewardName;
    private String rewardAmount;

    public RewardInfo(boolean completeView, int rewardAlertStatus) {
        this.completeView = completeView;
        this.rewardAlertStatus = rewardAlertStatus;
    }

    public boolean isCompleteView() {
        return completeView;
    }

    /**
     * Name and amount are never set, so both getters give null.
     */
    public String getRewardName() {
        return rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public int getRewardAlertStatus() {
        return rewardAlertStatus;
    }
}
