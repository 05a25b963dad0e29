/*
 * Computes install age and version code from PackageManager data, and formats a millisecond
 * duration as minutes and seconds. The install-age methods reach the Application through
 * StatManager, while getVersionCode and getInstallTime take a Context directly.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;

import app.ads.crypto.SizeFormatter;

public class AppUtil {

    public static int getInstallDay() {
        try {
            long time = StatManager.getInstance().getStatisticsApi().getApplication().getPackageManager().getPackageInfo(StatManager.getInstance().getStatisticsApi().getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime / (1000 * 60 * 60 * 24);
            long current_time = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
            // Both timestamps are floored to whole epoch days before subtracting. The result
            // counts UTC midnights crossed, not 24-hour spans: installed at 23:00 and checked at
            // 01:00 the next day gives 1.
            return (int)current_time - (int)time;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup fails, 30 is returned as the day count.
        return 30;
    }

    public static int getInstallHour() {
        try {
            long time = StatManager.getInstance().getStatisticsApi().getApplication().getPackageManager().getPackageInfo(StatManager.getInstance().getStatisticsApi().getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime / (1000 * 60 * 60);
            long current_time = System.currentTimeMillis() / (1000 * 60 * 60);
            // Same flooring at hour granularity: 10:59 to 11:01 counts as 1 hour. A lookup failure
            // returns 0.
            return (int)current_time - (int)time;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getTimeFromInt(int timeMs) {

        if (timeMs <= 0)  //如果时间为0时
            return SizeFormatter.formatSize(1390898999758124986L);

        // Integer division drops leftover milliseconds. For example, 125,999 ms becomes 125 s,
        // which is 2 minutes and 5 seconds. Seconds under 10 get a formatted prefix before the
        // digit. Minutes are neither padded nor capped, and zero or negative input returns a fixed
        // formatted string.
        int seconds = timeMs / 1000;
        int minute = seconds / 60;
        seconds = seconds % 60;

        String str_minute = String.valueOf(minute);
        String str_second = seconds >= 10 ? String.valueOf(seconds) : SizeFormatter.formatSize(1390898986873223098L) + String.valueOf(seconds);
        return str_minute + SizeFormatter.formatSize(1390898961103419322L) + str_second;
    }

    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        int versionCode = 1;
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Reads the deprecated int versionCode field. Any failure leaves the default of 1.
            versionCode =  pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On lookup failure the current time is returned, so callers compute an install age of
        // about zero.
        return System.currentTimeMillis();
    }
}
