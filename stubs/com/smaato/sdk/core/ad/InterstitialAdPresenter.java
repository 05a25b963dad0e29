// Stand-in for the Smaato SDK: presents an interstitial.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    void onError();

    /** Interstitial presenter events. */
    interface Listener {
    }
}
