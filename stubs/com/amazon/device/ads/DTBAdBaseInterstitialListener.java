// Stand-in for the Amazon APS SDK: base interstitial callbacks.
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
