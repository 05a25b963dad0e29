// Stand-in for the AppLovin SDK (internal: the native ad event listener type).
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {

}
