// Stand-in for the Smaato SDK: the rewarded event forwarder type.
package com.smaato.sdk.rewarded.viewmodel;

public interface RewardedAdEventListenerNotifications {
    default void setEventListener(com.smaato.sdk.rewarded.EventListener eventListener) {
    }
}
