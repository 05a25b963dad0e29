// Stand-in for the Amazon APS SDK: the ad view's web client type.
package com.amazon.device.ads;

public class DTBAdViewSupportClient {
}
