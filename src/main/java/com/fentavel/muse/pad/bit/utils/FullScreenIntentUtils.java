/*
 * Reports whether the app may show full-screen-intent notifications, and whether the system page
 * for that permission should be opened. On API 34 and above,
 * NotificationManager.canUseFullScreenIntent() decides the answer. Below API 34 it comes from the
 * permission check alone. shouldOpenFullScreenIntentSettings returns true only when navigating to
 * ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT could change the state.
 */
package com.fentavel.muse.pad.bit.utils;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public final class FullScreenIntentUtils {
    /**
     * 检查全屏通知权限状态
     */
    public static boolean canUseFullScreenIntent(Context context) {
        // Android 14 (API 34) 及以上版本使用新API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 首先检查 Manifest 权限
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.USE_FULL_SCREEN_INTENT);

            // 然后检查系统设置中是否开启
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 34 and above, the returned value is the setting the user controls in the
            // system, as reported by NotificationManager.
            return notificationManager.canUseFullScreenIntent();
        } else {
            // Android 14 以下版本直接检查 Manifest 权限
            return ContextCompat.checkSelfPermission(context,
                    Manifest.permission.USE_FULL_SCREEN_INTENT) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 检查是否需要并且可以跳转到设置页面开启全屏通知权限
     */
    public static boolean shouldOpenFullScreenIntentSettings(Context context) {
        // 只有 Android 14+ 需要检查和设置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 首先检查 Manifest 权限是否已声明
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.USE_FULL_SCREEN_INTENT);

            // If the permission is not granted, the settings page cannot turn the feature on, so
            // no navigation is suggested.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Manifest 权限未声明，无法设置
                return false;
            }

            // 检查系统设置中是否已开启
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If the feature is already allowed, opening settings would change nothing.
            if (notificationManager.canUseFullScreenIntent()) {
                // 权限已开启，无需跳转
                return false;
            }

            // 权限未开启，检查设置页面是否可用
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT);
            // The package URI points the settings screen at this app instead of a general list.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));

            // This returns true only when some activity handles the intent, so callers do not
            // launch an intent that nothing resolves.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return true;
            }
        } else {
            // Android 13 及以下，检查 Manifest 权限
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.USE_FULL_SCREEN_INTENT);
        }
        // The result is false below API 34. It is also false on API 34 and above when no settings
        // activity resolves.
        return false;
    }
}
