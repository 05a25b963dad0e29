// Stand-in for the AppLovin SDK: the interstitial dialog type.
package com.applovin.adview;

public interface AppLovinInterstitialAdDialog {
}
