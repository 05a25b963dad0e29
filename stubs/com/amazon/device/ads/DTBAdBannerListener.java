// Stand-in for the Amazon APS SDK: banner callbacks.
package com.amazon.device.ads;

public interface DTBAdBannerListener {
}
