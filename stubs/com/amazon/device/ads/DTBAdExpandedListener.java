// Stand-in for the Amazon APS SDK: expansion callbacks.
package com.amazon.device.ads;

public interface DTBAdExpandedListener {
}
