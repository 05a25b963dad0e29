// Stand-in for the AppLovin SDK: a loaded ad (never created by the stand-in).
package com.applovin.sdk;

public interface AppLovinAd {
    AppLovinAdSize getSize();

    AppLovinAdType getType();

    long getAdIdNumber();

    public default String getAdIdentifier() {
        return null;
    }

    public default Object getAdInfo() {
        return null;
    }

    public default String getZoneId() {
        return null;
    }
}
