// Stand-in for the Amazon APS SDK: the interstitial type.
package com.amazon.device.ads;

public class DTBAdInterstitial {
}
