// Stand-in for the Smaato SDK: presents a rewarded ad.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    /** Rewarded presenter events. */
    interface Listener {
    }
}
