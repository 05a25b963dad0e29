// Stand-in for the Meta Audience Network SDK: the interstitial type (the app never creates one).
package com.facebook.ads;

public class InterstitialAd implements Ad {
    InterstitialAd() {
    }

    public void setAdListener(InterstitialAdListener arg0) {
    }
}
