// Stand-in for the Smaato SDK: base of the interstitial ads.
package com.smaato.sdk.interstitial;

public abstract class InterstitialAdBase {
    public String getAdSpaceId() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }
}
