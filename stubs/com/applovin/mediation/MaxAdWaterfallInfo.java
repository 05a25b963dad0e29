// Stand-in for the AppLovin MAX SDK: the waterfall behind a load.
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
}
