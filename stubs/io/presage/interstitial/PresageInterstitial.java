// Stand-in for the Ogury (Presage) SDK: an interstitial that keeps its callback.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) {
        callback = interstitialCallback;
    }
}
