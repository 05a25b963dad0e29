// Stand-in for the Five SDK: the interstitial type.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
