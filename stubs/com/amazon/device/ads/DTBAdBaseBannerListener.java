// Stand-in for the Amazon APS SDK: base banner callbacks.
package com.amazon.device.ads;

public interface DTBAdBaseBannerListener {
}
