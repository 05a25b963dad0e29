// Stand-in for the Amazon APS SDK: the bid request type.
package com.amazon.device.ads;

public class DTBAdRequest {
}
