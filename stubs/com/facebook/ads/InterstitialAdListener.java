// Stand-in for the Meta Audience Network SDK: the interstitial listener type.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
