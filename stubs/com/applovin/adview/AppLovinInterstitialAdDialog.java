// Stand-in for the AppLovin SDK: the interstitial dialog type.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import com.applovin.sdk.AppLovinAdClickListener;

public interface AppLovinInterstitialAdDialog {
    void setAdClickListener(AppLovinAdClickListener listener);

    public default void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener arg0) {
    }
}
