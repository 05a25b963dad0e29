// Stand-in for the Amazon APS SDK: the ad formats.
package com.amazon.aps.ads.model;

public enum ApsAdFormat {
}
