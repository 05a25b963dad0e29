// Stand-in for the Fyber (DT Exchange) SDK: interstitial callbacks.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
