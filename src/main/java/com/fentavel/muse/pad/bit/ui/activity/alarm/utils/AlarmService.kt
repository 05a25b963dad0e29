/*
 * Keeps one shared controller that finds the next enabled alarm in the GreenDao store and arms a
 * single broadcast for it through AlarmManager. scheduleAlarm picks the earliest one-time alarm
 * for today or repeating alarm for this weekday that is still ahead, and otherwise wakes near the
 * start of the next day to look again. stopAlarm switches off a finished one-time alarm, removes
 * the notification, reschedules and posts EventBus updates. The alarmManager, alarmIntent and
 * wakeLock fields are created lazily and reused across calls, so callers go through getInstance.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.PowerManager
import android.text.format.DateFormat
import android.widget.RemoteViews
import com.fentavel.muse.pad.bit.greendao.Alarm
import com.fentavel.muse.pad.bit.greendao.AlarmDao
import com.fentavel.muse.pad.bit.utils.SharedPrefs
import app.database.GreenDaoManager
import event.AlarmFinishEvent
import event.ClockUpdateEvent
import java.util.Calendar
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class AlarmService {
    @JvmField val channelId = "NotificationChannel"
    /**
     * The notification that stopAlarm cancels.
     */
    @JvmField val notificationId = 2
    @JvmField val tag = "test"
    @JvmField var alarmIntent: PendingIntent? = null
    @JvmField var alarmManager: AlarmManager? = null
    /**
     * Returned by getCurrentAlarm and written back by stopAlarm when it has no repeat days, after
     * which stopAlarm sets it to null.
     */
    @JvmField var alarm: Alarm? = null
    /**
     * Released by stopAlarm, together with alarmThread being interrupted.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var alarmThread: Thread? = null
    @JvmField var notificationManager: NotificationManager? = null
    @JvmField var wakeLock: PowerManager.WakeLock? = null
    @JvmField var remoteViews: RemoteViews? = null

    companion object {
        @JvmField
        var instance: AlarmService? = null

        @JvmStatic
        fun getInstance(): AlarmService {
            if (instance == null) {
                synchronized(AlarmService::class.java) {
                    if (instance == null) {
                        instance = AlarmService()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun formatTime(mContext: Context?, hourOfDay: Int, minute: Int): String {
            var sb = ""
            val is24Format = is24HourFormat(mContext)
            // A value of -1 leaves that part out, so formatTime(ctx, -1, 5) gives ":05", while
            // formatTime(ctx, 7, 5) in 24-hour mode gives "07:05".
            if (hourOfDay != -1) {
                var hour = hourOfDay
                if (!is24Format) {
                    // Maps 0..23 onto 1..12. For example, 0 becomes (23 % 12) + 1 = 12, 13 becomes
                    // (36 % 12) + 1 = 1, and 12 stays 12.
                    hour = ((hour + 23) % 12) + 1
                }
                sb += if (hour >= 10) hour else "0$hour"
            }
            if (minute != -1) {
                sb = "$sb:" + if (minute >= 10) minute else "0$minute"
            }
            return "$sb"
        }

        @JvmStatic
        fun is24HourFormat(context: Context?): Boolean {
            // A null context skips both the preference and the system setting.
            if (context == null) {
                return true
            }
            val type = SharedPrefs.getInstance().getInt("key_time_format", -1)
            // A stored 1 forces 24-hour and a stored 0 forces 12-hour. Any other value, including
            // the default -1, defers to the system setting, and an exception there counts as
            // 24-hour.
            if (type == 0 || type == 1) {
                return type == 1
            }
            return try {
                DateFormat.is24HourFormat(context)
            } catch (e: Exception) {
                true
            }
        }
    }

    fun getCurrentAlarm(): Alarm? {
        return alarm
    }

    fun canScheduleExactAlarms(context: Context): Boolean {
        // Before Android 12 there is no exact-alarm permission to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true
        }
        if (alarmManager == null) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        return alarmManager?.canScheduleExactAlarms() ?: false
    }

    fun stopAlarm(context: Context) {
        EventBus.getDefault().post(AlarmFinishEvent())

        if (alarm != null) {
            // Only alarms without repeat days are disabled and saved. Repeating alarms stay open
            // for their later weekdays.
            if (alarm?.repeat == "") {
                alarm?.isOpen = false
                val mgr = GreenDaoManager.getInstance()
                val mDaoSession = mgr!!.getSession()
                mDaoSession!!.alarmDao.insertOrReplace(alarm)
            }
        }

        alarmIntent = null
        alarm = null
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)

        // Runs after the disabled alarm is saved, so the new query sees the stored isOpen value.
        scheduleAlarm(context)

        EventBus.getDefault().post(ClockUpdateEvent())

        // Sound and worker thread are torn down last, and failures are only printed, so the events
        // and the rescheduling above have already happened.
        try {
            mediaPlayer?.release()
            alarmThread?.interrupt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NewApi")
    fun scheduleAlarm(context: Context) {
        // Created only on the first call. The lock is held while the next trigger is scheduled.
        if (wakeLock == null) {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm!!.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "clock:AlarmService"
            )
            wakeLock?.setReferenceCounted(false)
        }
        // Reference counting was turned off, so the single release at the end frees the lock
        // however many times it was acquired.
        wakeLock?.acquire()

        if (alarmManager == null) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        try {
            // Drops the previously armed trigger before a new one is computed.
            alarmIntent?.let { alarmManager?.cancel(it) }
            alarmIntent = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The request code, action and package are the same on every call, and FLAG_UPDATE_CURRENT
        // is set, so this PendingIntent matches the earlier one and replaces it rather than adding
        // a second trigger.
        val broadcast = PendingIntent.getBroadcast(
            context,
            19 * 15 + 6,
            Intent("action.start.alarm").setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val timeInMillisecond: Int
        val openAlarms: MutableList<Alarm> = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Monday = 1 ... Sunday = 7
        val week = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7 + 1
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val min = calendar[Calendar.MINUTE]
        // Milliseconds since midnight with seconds dropped. For 07:30 this is 7*3,600,000 +
        // 30*60,000 = 27,000,000. The gt filters below then exclude an alarm set for the current
        // minute.
        timeInMillisecond = hour * 60 * 60 * 1000 + min * 60 * 1000
        // one-time alarms for today that are still ahead
        val list = GreenDaoManager.getInstance()!!.getSession()!!.alarmDao.queryBuilder()
            .where(AlarmDao.Properties.IsOpen.eq(true))
            .where(AlarmDao.Properties.Time.gt(timeInMillisecond))
            .where(AlarmDao.Properties.Date.eq(year * 10000 + month * 100 + day))
            .where(AlarmDao.Properties.Repeat.like(""))
            .list()
        if (list != null && !list.isEmpty()) {
            openAlarms.addAll(list)
        }
        // repeating alarms for this weekday that are still ahead
        openAlarms.addAll(
            GreenDaoManager.getInstance()!!.getSession()!!.alarmDao.queryBuilder()
                .where(AlarmDao.Properties.IsOpen.eq(true))
                .where(AlarmDao.Properties.Time.gt(timeInMillisecond))
                .where(AlarmDao.Properties.Repeat.like("%$week%"))
                .list()
        )
        // Ascending by time of day, so index 0 is the soonest candidate.
        openAlarms.sortWith { first, second -> first.time.compareTo(second.time) }

        val computedAlarm = if (openAlarms.size > 0) openAlarms[0] else null
        // without a pending alarm, wake up at the end of the day to reschedule
        val triggerCalendar = Calendar.getInstance()
        triggerCalendar.set(Calendar.HOUR_OF_DAY, 23)
        triggerCalendar.set(Calendar.MINUTE, 59)
        triggerCalendar.set(Calendar.SECOND, 59)
        // One second past 23:59:59 today, which is about the start of the next day.
        var triggerTime = triggerCalendar.timeInMillis + 1000
        val time = if (computedAlarm == null) Integer.MAX_VALUE else computedAlarm.time
        if (time != Integer.MAX_VALUE) {
            // Turns stored milliseconds back into a clock time. For 27,000,000 this is
            // 27,000,000/3,600,000 = 7 hours and 27,000,000/60,000 % 60 = 30 minutes.
            triggerCalendar.set(Calendar.HOUR_OF_DAY, time / 60 / 60 / 1000)
            triggerCalendar.set(Calendar.MINUTE, time / 1000 / 60 % 60)
            triggerCalendar.set(Calendar.SECOND, 0)
            triggerTime = triggerCalendar.timeInMillis
        }

        // With exact-alarm access, setAlarmClock fires at triggerTime and uses the same broadcast
        // as its show intent. Without it, setWindow lets the system deliver anywhere in a
        // 30-second window from triggerTime.
        if (canScheduleExactAlarms(context)) {
            alarmManager!!.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    triggerTime,
                    broadcast
                ), broadcast
            )
            alarmIntent = broadcast
        } else {
            alarmManager!!.setWindow(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                30 * 1000L,
                broadcast
            )
            alarmIntent = broadcast
        }
        // Holds the lock only until the next trigger is armed.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }
}
