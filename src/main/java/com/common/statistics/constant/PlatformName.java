/*
 * Maps the nine platform codes, 0 to 8, to display names through a chain of equality checks. Each
 * branch returns a string looked up through OooO_2.OooO00o.
 */
package com.common.statistics.constant;

import OooO0oo.OooO00o.OooO00o.OooO_2;

public class PlatformName {
    /**
     * This numbering differs from the ADSTYPE_SOURCE_ codes in AdsType: here FACEBOOK is 1 and
     * MOPUB is 8, while there MOPUB is 1 and FB is 2.
     */
    public static final int ADMOB = 0;
    public static final int FACEBOOK = 1;
    public static final int FLURRY = 2;
    public static final int MOBFOX = 3;
    public static final int IRONSOURCE = 4;
    public static final int SMAATO = 5;
    public static final int ADCOLONY = 6;
    public static final int VERIZON_MEDIA = 7;
    public static final int MOPUB = 8;

    /**
     * Any code outside 0 to 8, negatives included, falls through to the last branch and gets its
     * separate fallback string.
     */
    public static String getName(int type) {
        if (type == ADMOB) {
            return OooO_2.OooO00o(6056775128519676808L);
        } else if (type == FACEBOOK) {
            return OooO_2.OooO00o(6056775102749873032L);
        } else if (type == FLURRY) {
            return OooO_2.OooO00o(6056775064095167368L);
        } else if (type == MOBFOX) {
            return OooO_2.OooO00o(6056775034030396296L);
        } else if (type == IRONSOURCE) {
            return OooO_2.OooO00o(6056775003965625224L);
        } else if (type == SMAATO) {
            return OooO_2.OooO00o(6056774956720984968L);
        } else if (type == ADCOLONY) {
            return OooO_2.OooO00o(6056774926656213896L);
        } else if (type == VERIZON_MEDIA) {
            return OooO_2.OooO00o(6056774888001508232L);
        } else if (type == MOPUB) {
            return OooO_2.OooO00o(6056774827871966088L);
        } else {
            return OooO_2.OooO00o(6056774802102162312L);
        }
    }
}
