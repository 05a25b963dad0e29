/*
 * Answers whether the app holds one of several special permissions, chosen by an integer type
 * code. A null context or an unknown code gives false. The checks for overlay drawing, enabled
 * notifications and notification-listener access go straight to the platform. The exact-alarm
 * check goes through the lazily created shared AlarmService.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class PermissionHelper {

    companion object {
        // 类型：0 悬浮窗，1 通知，2 通知监听，3 精确闹钟，4 以上全部
        @JvmStatic
        fun checkPermission(context: Context?, type: Int): Boolean {
            if (context == null) {
                return false
            }
            return when (type) {
                0 -> Settings.canDrawOverlays(context)
                // Any exception from the notification check counts as not granted.
                1 -> try {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                } catch (ignored: Exception) {
                    false
                }

                // Listener access counts as granted when this package appears among the enabled
                // listener packages.
                2 -> NotificationManagerCompat.getEnabledListenerPackages(
                    context
                ).contains(context.getPackageName())

                // Creates the shared AlarmService under its class lock if needed, then asks it;
                // code 4 repeats the same pattern.
                3 -> {
                    if (AlarmService.instance == null) {
                        synchronized(AlarmService::class.java) {
                            if (AlarmService.instance == null) {
                                AlarmService.instance = AlarmService()
                            }
                        }
                    }
                    var alarmService: AlarmService =
                        AlarmService.instance!!
                    alarmService.canScheduleExactAlarms(context)
                }

                // Stops at the first missing permission: overlay, then the POST_NOTIFICATIONS
                // runtime grant on Android 13 and above, then listener access, and finally exact
                // alarms. Unlike code 1, it checks the runtime grant rather than whether
                // notifications are enabled.
                4 -> {
                    if (!Settings.canDrawOverlays(context)) {
                        return false
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return false
                        }
                    }
                    if (!NotificationManagerCompat.getEnabledListenerPackages(context)
                            .contains(context.getPackageName())
                    ) {
                        return false
                    }

                    if (AlarmService.instance == null) {
                        synchronized(AlarmService::class.java) {
                            if (AlarmService.instance == null) {
                                AlarmService.instance = AlarmService()
                            }
                        }
                    }
                    var alarmService: AlarmService =
                        AlarmService.instance!!
                    alarmService.canScheduleExactAlarms(context)
                }

                else -> false
            }
        }
    }
}
