// Stand-in for the Smaato SDK: the rewarded event forwarder type.
package com.smaato.sdk.rewarded.viewmodel;

public interface RewardedAdEventListenerNotifications {
}
