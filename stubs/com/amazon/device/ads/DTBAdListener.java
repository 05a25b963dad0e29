// Stand-in for the Amazon APS SDK: ad callbacks.
package com.amazon.device.ads;

public interface DTBAdListener {
}
