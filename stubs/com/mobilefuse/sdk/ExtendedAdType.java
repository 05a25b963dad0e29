// Stand-in for the MobileFuse SDK: the ad kinds.
package com.mobilefuse.sdk;

public enum ExtendedAdType {
}
