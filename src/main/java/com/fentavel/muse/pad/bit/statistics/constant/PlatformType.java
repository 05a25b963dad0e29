/*
 * Maps integer ad-format codes 0 to 6 to strings, each produced by SizeFormatter.formatSize with a
 * fixed key. Any other code gets a separate fallback string, which AdsStatus.toString relies on
 * when it prints the type.
 */
package com.fentavel.muse.pad.bit.statistics.constant;

import app.ads.crypto.SizeFormatter;

public class PlatformType {

    public static final int NATIVE = 0;
    public static final int BANNER = 1;
    public static final int FULL = 2;
    public static final int NATIVE_FULL = 3;
    public static final int REWARDED = 4;
    public static final int MREC = 5;
    public static final int OPEN = 6;


    public static String getName(int type){
        if(type == NATIVE) return SizeFormatter.formatSize(1390773127151581114L);
        if(type == BANNER) return SizeFormatter.formatSize(1390773088496875450L);
        if(type == FULL) return SizeFormatter.formatSize(1390773049842169786L);
        if(type == NATIVE_FULL) return SizeFormatter.formatSize(1390773036957267898L);
        if(type == REWARDED) return SizeFormatter.formatSize(1390772985417660346L);
        if(type == MREC) return SizeFormatter.formatSize(1390772955352889274L);
        if(type == OPEN) return SizeFormatter.formatSize(1390772942467987386L);
        // Reached for negative codes or codes above 6, e.g. 7.
        return SizeFormatter.formatSize(1390772895223347130L);
    }
}
