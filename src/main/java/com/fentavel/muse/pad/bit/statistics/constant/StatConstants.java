/*
 * Holds shared time values in milliseconds, plus strings for a preferences file name and two
 * target-time values.
 */
package com.fentavel.muse.pad.bit.statistics.constant;

import app.ads.crypto.SizeFormatter;

public class StatConstants {
    //一小时的毫秒数
    public static final long HOUR_MILLIS = 60 * 60 * 1000;
    //一天的毫秒数
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000;
    //本地存储文件的名字
    public static final String DEFAULT_SHAREPREFERENCES_FILE = SizeFormatter.formatSize(1390903122926729146L);


    //目标时间 1H 的值

    public static String  TARGET_TIME_1_HOUR = SizeFormatter.formatSize(1390773174396221370L);
    //目标时间 8H 的值
    public static String  TARGET_TIME_8_HOUR = SizeFormatter.formatSize(1390773221640861626L);


    /**
     * Equals 3,600,000 ms, and TIME_8_HOUR equals 28,800,000 ms; unlike HOUR_MILLIS these two
     * fields are not final, so any assignment changes them for every reader.
     */
    public static long TIME_1_HOUR = HOUR_MILLIS * 1;
    //8 H 的值
    public static long TIME_8_HOUR = HOUR_MILLIS * 8;

}
