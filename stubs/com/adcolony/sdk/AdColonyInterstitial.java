// Stand-in for the AdColony SDK: a filled interstitial; the stand-in never fills one, so show does nothing.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    private boolean destroyed;

    AdColonyInterstitial() {
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return destroyed;
    }

    public boolean show() {
        return false;
    }

    public boolean close() {
        return false;
    }

    public boolean destroy() {
        destroyed = true;
        listener = null;
        return true;
    }
}
