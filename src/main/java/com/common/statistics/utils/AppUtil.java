/*
 * Time helpers built on the package's firstInstallTime and the system clock: whole days or hours
 * since install, a milliseconds to minutes-and-seconds formatter, the raw install time, and the
 * version code. Lookup failures are printed and replaced by fallbacks: 30 days, 0 hours, the
 * current time or version 1.
 */
package com.common.statistics.utils;

import app.ads.crypto.StringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;

public class AppUtil {
    public static int getInstallDay() {
        int day = 30;
        try {
            long installTime = StatManager.getInstance().getContext().getPackageManager().getPackageInfo(
                    StatManager.getInstance().getContext().getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime;
            // Both times are cut to whole UTC day numbers before subtracting, so the result counts
            // day boundaries crossed: installed at 23:00 UTC and checked at 01:00 UTC the next day
            // gives 1.
            day = (int) (installTime / (24 * 3600 * 1000));
            long now = System.currentTimeMillis();
            int nowday = (int) (now / (24 * 3600 * 1000));
            day = nowday - day;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return day;
    }


    public static int getInstallHour() {
        int hour = 0;
        try {
            long installTime = StatManager.getInstance().getContext().getPackageManager().getPackageInfo(
                    StatManager.getInstance().getContext().getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime;
            // Same counting by whole clock hours: installed at 10:59 and checked at 11:01 gives 1.
            hour = (int) (installTime / (3600 * 1000));
            long now = System.currentTimeMillis();
            int hourNow = (int) (now / (3600 * 1000));
            hour = hourNow - hour;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hour;
    }

    public static String getTimeFromInt(int time) {
        // Zero or negative input returns a fixed decoded string instead of a formatted time.
        if (time <= 0) return StringDecoder.decode(6056748916334269320L);

        String result = "";
        // Example: 125,500 ms gives 125 seconds, so minute 2 and second 5; since 5 is under 10 it
        // gets the decoded prefix before being joined to the minutes by the decoded separator.
        int totalSeconds = time / 1000;
        int minute = totalSeconds / 60;
        int second = totalSeconds % 60;

        String mStr = String.valueOf(minute);
        String sStr = second >= 10 ? String.valueOf(second) : StringDecoder.decode(6056748894859432840L) + String.valueOf(second);
        result = mStr + StringDecoder.decode(6056748886269498248L) + sStr;

        return result;
    }

    // 得到安装时间
    public static long getInstallTime(Context context) {
        try {
            long installTime = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime;
            return installTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure the current time stands in, so time since install then reads as
            // about zero.
            return System.currentTimeMillis();
        }
    }


    /**
     * 获取本地软件版本号
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 1;
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            // Reads the int versionCode field; on any failure the default 1 is returned.
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


}
