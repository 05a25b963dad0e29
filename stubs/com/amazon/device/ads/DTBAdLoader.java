// Stand-in for the Amazon APS SDK: the bid loader type.
package com.amazon.device.ads;

public interface DTBAdLoader {
}
