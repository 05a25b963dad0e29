// Stand-in for the Ogury (Presage) SDK: interstitial callbacks.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
