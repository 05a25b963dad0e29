/*
 * Empty class that implements the reward listener interface and declares no members of its own.
 */
package resource.transcode;

import com.adcolony.sdk.AdColonyRewardListener;

public final class RewardedAdColonyListener implements AdColonyRewardListener {}
