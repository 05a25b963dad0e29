// Stand-in for the Amazon APS SDK: the ad view type.
package com.amazon.device.ads;

public class DTBAdView {
}
