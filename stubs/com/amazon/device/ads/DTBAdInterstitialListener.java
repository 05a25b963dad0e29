// Stand-in for the Amazon APS SDK: interstitial callbacks.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener {
}
