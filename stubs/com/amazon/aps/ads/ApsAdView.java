// Stand-in for the Amazon APS SDK: the ad view type.
package com.amazon.aps.ads;

public class ApsAdView {
}
