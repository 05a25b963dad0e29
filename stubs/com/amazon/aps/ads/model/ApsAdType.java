// Stand-in for the Amazon APS SDK: the ad types.
package com.amazon.aps.ads.model;

public enum ApsAdType {
}
