/*
 * Defines integer codes and string keys for ads: sizes, display forms, scenes, ad sources, and one
 * code per source and form pair. Nothing here is computed, and callers compare against these
 * values. Several groups reuse the same numbers, so a value is only meaningful within its own
 * group.
 */
package com.common.statistics.constant;

import OooO0oo.OooO00o.OooO00o.OooO_2;

public class AdsType {
    /**
     * Size codes, with only two values: card or full.
     */
    public static final int ADS_SIZE_CARD = 0;
    public static final int ADS_SIZE_FULL = 1;

    //原生 原生全屏 全屏 横幅
    public static final int ADSTYPE_NATIVE = 2;
    public static final int ADSTYPE_NATIVE_FULL = 3;
    public static final int ADSTYPE_FULL = 0;
    public static final int ADSTYPE_BANNER = 1;

    /**
     * Scene codes start at 2 and overlap ADSTYPE_NATIVE and ADSTYPE_NATIVE_FULL. ADSTYPE_CL equals
     * ADSTYPE_REWARD (4) and ADSTYPE_AC equals ADSTYPE_BANNER (1), so the value alone does not say
     * which of each pair is meant.
     */
    public static final int ADSTYPE_UNLOCK = 2;
    public static final int ADSTYPE_LOCK = 3;
    public static final int ADSTYPE_REWARD = 4;
    public static final int ADSTYPE_SENSE = 5;
    public static final int ADSTYPE_SENSE_CLOSE = 6;
    public static final int ADSTYPE_CL = 4;
    public static final int ADSTYPE_AC = 1;

    /**
     * Source codes run 0 to 7, one per network, in the same order as the per-source groups below.
     */
    public static final int ADSTYPE_SOURCE_ADMOB = 0;
    public static final int ADSTYPE_SOURCE_MOPUB = 1;
    public static final int ADSTYPE_SOURCE_FB = 2;
    public static final int ADSTYPE_SOURCE_FLURRY = 3;
    public static final int ADSTYPE_SOURCE_MOBFOX = 4;
    public static final int ADSTYPE_SOURCE_STARTAPP = 5;
    public static final int ADSTYPE_SOURCE_FYBER = 6;
    public static final int ADSTYPE_SOURCE_APPODEAL = 7;

    //广告类型
    public static final int ADTYPE_ADMOBE_FULL = 0;
    public static final int ADTYPE_ADMOBE_BANNER = 1;
    public static final int ADTYPE_ADMOBE_NATIVE = 2;


    public static final int ADTYPE_MOPUB_FULL = 3;
    public static final int ADTYPE_MOPUB_NATIVE = 5;
    public static final int ADTYPE_MOPUB_BANNER = 4;
    @Deprecated
    public static final int ADTYPE_MOPUB_FULLADV = 6;//暂时不用


    /**
     * FB has only native and full codes. FLURRY and each later source take three consecutive codes
     * in the order native, banner, full.
     */
    public static final int ADTYPE_FB_NATIVE = 7;
    public static final int ADTYPE_FB_FULL = 8;


    public static final int ADTYPE_FLURRY_NATIVE = 9;
    public static final int ADTYPE_FLURRY_BANNER = 10;
    public static final int ADTYPE_FLURRY_FULL = 11;


    public static final int ADTYPE_MOBFOX_NATIVE = 12;
    public static final int ADTYPE_MOBFOX_BANNER = 13;
    public static final int ADTYPE_MOBFOX_FULL = 14;

    public static final int ADTYPE_STARTAPP_NATIVE = 15;
    public static final int ADTYPE_STARTAPP_BANNER = 16;
    public static final int ADTYPE_STARTAPP_FULL = 17;

    public static final int ADTYPE_FYBER_NATIVE = 18;
    public static final int ADTYPE_FYBER_BANNER = 19;
    public static final int ADTYPE_FYBER_FULL = 20;

    public static final int ADTYPE_APPODEAL_NATIVE = 21;
    public static final int ADTYPE_APPODEAL_BANNER = 22;
    public static final int ADTYPE_APPODEAL_FULL = 23;

    /**
     * These string keys are resolved once, through OooO_2.OooO00o, when the class is first loaded.
     * No string key exists for any MOPUB code or for FLURRY banner.
     */
    public static final String ADMOBE_FULL = OooO_2.OooO00o(6056776511499146120L);
    public static final String ADMOBE_BANNER = OooO_2.OooO00o(6056776429894767496L);
    public static final String ADMOBE_NATIVE = OooO_2.OooO00o(6056776374060192648L);


    public static final String FB_NATIVE = OooO_2.OooO00o(6056776318225617800L);
    public static final String FB_FULL = OooO_2.OooO00o(6056776275275944840L);


    public static final String FLURRY_FULL = OooO_2.OooO00o(6056776206556468104L);
    public static final String FLURRY_NATIVE = OooO_2.OooO00o(6056776120657122184L);


    public static final String MOBFOX_NATIVE = OooO_2.OooO00o(6056776060527580040L);
    public static final String MOBFOX_BANNER = OooO_2.OooO00o(6056776000398037896L);
    public static final String MOBFOX_FULL = OooO_2.OooO00o(6056775940268495752L);


    public static final String STARTAPP_NATIVE = OooO_2.OooO00o(6056775854369149832L);
    public static final String STARTAPP_BANNER = OooO_2.OooO00o(6056775785649673096L);
    public static final String STARTAPP_FULL = OooO_2.OooO00o(6056775716930196360L);

    public static final String FYBER_NATIVE = OooO_2.OooO00o(6056775622440915848L);
    public static final String FYBER_BANNER = OooO_2.OooO00o(6056775566606341000L);
    public static final String FYBER_FULL = OooO_2.OooO00o(6056775510771766152L);

    public static final String APPODEAL_NATIVE = OooO_2.OooO00o(6056775429167387528L);
    public static final String APPODEAL_BANNER = OooO_2.OooO00o(6056775360447910792L);
    public static final String APPODEAL_FULL = OooO_2.OooO00o(6056775291728434056L);
}
