// Stand-in for the BidMachine SDK: the interstitial type.
package io.bidmachine.interstitial;

public class InterstitialAd {

    public void setListener(InterstitialListener arg0) {
    }
}
