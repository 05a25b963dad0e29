// Stand-in for the Amazon APS SDK: the ad types.
package com.amazon.device.ads;

public enum AdType {
}
