// Stand-in for the Five SDK: interstitial event callbacks.
package com.five_corp.ad;

public interface FiveAdInterstitialEventListener {
}
