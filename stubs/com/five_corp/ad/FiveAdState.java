// Stand-in for the Five SDK: the ad states.
package com.five_corp.ad;

public enum FiveAdState {
}
