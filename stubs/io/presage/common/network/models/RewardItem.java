// Stand-in for the Ogury (Presage) SDK: a reward.
package io.presage.common.network.models;

public class RewardItem {
}
