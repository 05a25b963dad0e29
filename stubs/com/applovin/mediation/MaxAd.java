// Stand-in for the AppLovin MAX SDK: a loaded ad (the stand-in never loads one).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
