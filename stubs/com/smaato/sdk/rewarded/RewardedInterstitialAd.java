// Stand-in for the Smaato SDK: a loaded rewarded ad; the stand-in never makes one.
package com.smaato.sdk.rewarded;

public abstract class RewardedInterstitialAd {
    public abstract boolean isAvailableForPresentation();

    public abstract void showAd();
}
