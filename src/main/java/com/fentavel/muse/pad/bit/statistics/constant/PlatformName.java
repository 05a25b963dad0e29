/*
 * Maps integer ad-source codes to name strings. The codes run from -2 for back fill up to 16, with
 * MAX set to 9 between MOPUB at 8 and UNITY at 10, so MAX is a platform code and not an upper
 * bound. getName checks each constant in turn and returns what SizeFormatter.formatSize gives for
 * that constant's fixed key, or the result for another key when no constant matches.
 */
package com.fentavel.muse.pad.bit.statistics.constant;

import app.ads.crypto.SizeFormatter;

public class PlatformName {
    public static final int BACK_FILL = -2;
    /**
     * MAX is not the largest code here (PUB_MATIC is 16), so it must not be used as a range limit.
     */
    public static final int MAX = 9;
    public static final int CUSTOM = -1;
    public static final int ADMOB=0;
    public static final int FACEBOOK=1;
    public static final int FLURRY=2;
    public static final int MOBFOX = 3;
    public static final int IRONSOURCE = 4;
    public static final int SMAATO = 5;
    public static final int ADCOLONY = 6;
    public static final int VERIZON_MEDIA = 7;
    public static final int MOPUB = 8;
    public static final int UNITY = 10;
    public static final int MINTEGRAL = 11;
    public static final int PANGLE = 12;
    public static final int INMOBI = 13;
    public static final int VUNGLE = 14;
    public static final int MOBILE_FUSE = 15;
    public static final int PUB_MATIC = 16;

    /**
     * Every constant has a distinct value, so the order of the checks does not change the result;
     * an input of 9 matches MAX, while 17 or -3 falls through to the last return.
     */
    public static String getName(int name){
        if(name == BACK_FILL) return SizeFormatter.formatSize(1390902693429999546L);
        if(name == CUSTOM) return SizeFormatter.formatSize(1390902663365228474L);
        if(name == ADMOB) return SizeFormatter.formatSize(1390902624710522810L);
        if(name == FACEBOOK) return SizeFormatter.formatSize(1390902616120588218L);
        if(name == FLURRY) return SizeFormatter.formatSize(1390902551696078778L);
        if(name == MOBFOX) return SizeFormatter.formatSize(1390902547401111482L);
        if(name == IRONSOURCE) return SizeFormatter.formatSize(1390902508746405818L);
        if(name == SMAATO) return SizeFormatter.formatSize(1390902452911830970L);
        if(name == ADCOLONY) return SizeFormatter.formatSize(1390902414257125306L);
        if(name == VERIZON_MEDIA) return SizeFormatter.formatSize(1390902384192354234L);
        if(name == MOPUB) return SizeFormatter.formatSize(1390902341242681274L);
        if(name == MAX) return SizeFormatter.formatSize(1390902298293008314L);
        if(name == UNITY) return SizeFormatter.formatSize(1390902281113139130L);
        if(name == MINTEGRAL) return SizeFormatter.formatSize(1390902272523204538L);
        if(name == PANGLE) return SizeFormatter.formatSize(1390902212393662394L);
        if(name == INMOBI) return SizeFormatter.formatSize(1390902173738956730L);
        if(name == VUNGLE) return SizeFormatter.formatSize(1390902169443989434L);
        if(name == MOBILE_FUSE) return SizeFormatter.formatSize(1390902130789283770L);
        if(name == PUB_MATIC) return SizeFormatter.formatSize(1390902079249676218L);
        // Fallback for codes with no constant, so callers such as AdsStatus.toString get a string
        // back even for unknown codes.
        return SizeFormatter.formatSize(1390902049184905146L ) ;
    }
}
