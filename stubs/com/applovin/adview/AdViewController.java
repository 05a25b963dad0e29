// Stand-in for the AppLovin SDK: the controller behind an AppLovinAdView.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AdViewController {

    public default void setAdDisplayListener(AppLovinAdDisplayListener arg0) {
    }
}
