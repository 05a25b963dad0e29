/*
 * Turns the four ad-form codes, 0 to 3, into display names; any other value takes the last
 * branch's string.
 */
package com.common.statistics.constant;

import OooO0oo.OooO00o.OooO00o.OooO_2;

public class PlatformType {
    /**
     * AdsType has full as 0 and native as 2, but here NATIVE is 0 and FULL is 2, so codes from the
     * two classes cannot be swapped.
     */
    public static final int NATIVE = 0;
    public static final int BANNER = 1;
    public static final int FULL = 2;
    public static final int NATIVE_FULL = 3;

    public static String getName(int type) {
        if (type == NATIVE) {
            return OooO_2.OooO00o(6056774797807195016L);
        } else if (type == BANNER) {
            return OooO_2.OooO00o(6056774767742423944L);
        } else if (type == FULL) {
            return OooO_2.OooO00o(6056774737677652872L);
        } else if (type == NATIVE_FULL) {
            return OooO_2.OooO00o(6056774716202816392L);
        } else {
            return OooO_2.OooO00o(6056774664663208840L);
        }
    }
}
