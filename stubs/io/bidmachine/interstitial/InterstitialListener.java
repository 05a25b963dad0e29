// Stand-in for the BidMachine SDK: interstitial callbacks.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
