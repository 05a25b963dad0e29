// Stand-in for the Smaato SDK: a loaded interstitial; the stand-in never makes one.
package com.smaato.sdk.interstitial;

import android.app.Activity;

public abstract class InterstitialAd extends InterstitialAdBase {
    public abstract boolean isAvailableForPresentation();

    public abstract void showAd(Activity activity);
}
