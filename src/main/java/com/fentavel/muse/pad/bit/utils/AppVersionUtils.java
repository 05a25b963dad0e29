/*
 * Reads the running app's install age and version name from PackageManager.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fentavel.muse.pad.bit.App;

public final class AppVersionUtils {
    /**
     * 安装天数
     *
     * @return 安装天数
     */
    public static int getInstallDays() {
        try {
            // Both times are cut to whole UTC day numbers before subtracting, so the result counts
            // midnights crossed. For example, installing at 23:00 and calling at 01:00 the next
            // day gives 1, not 0.
            int installTimeInMillis = (int) (App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(),
                    PackageManager.GET_PERMISSIONS).firstInstallTime / (1000 * 60 * 60 * 24));
            int todayInMillis = (int) (System.currentTimeMillis() / (1000 * 60 * 60 * 24));
            return todayInMillis - installTimeInMillis;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup throws, the method falls back to 30 days.
        return 30;
    }

    public static String getVersionName(Context context) {
        // This stays empty when the lookup throws, so callers get "" rather than null on failure.
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pkgInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
