// Stand-in for the AppLovin SDK: the controller behind an AppLovinAdView.
package com.applovin.adview;

public interface AdViewController {
}
