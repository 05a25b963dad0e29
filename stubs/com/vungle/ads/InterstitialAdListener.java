// Stand-in for the Vungle (Liftoff) SDK: interstitial callbacks.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
