// Stand-in for the Smaato SDK: the interstitial event forwarder type.
package com.smaato.sdk.interstitial.viewmodel;

public interface EventListenerNotificationsInterface {
    default void setEventListener(com.smaato.sdk.interstitial.EventListener eventListener) {
    }
}
