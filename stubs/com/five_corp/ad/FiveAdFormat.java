// Stand-in for the Five SDK: the ad formats.
package com.five_corp.ad;

public enum FiveAdFormat {
}
