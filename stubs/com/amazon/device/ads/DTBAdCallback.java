// Stand-in for the Amazon APS SDK: bid callbacks.
package com.amazon.device.ads;

public interface DTBAdCallback {
}
