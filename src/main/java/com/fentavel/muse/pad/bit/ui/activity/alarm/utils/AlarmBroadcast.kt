/*
 * Receives four app-internal broadcast actions that run the alarm clock: firing a due alarm,
 * stopping it, pausing the record player and rescheduling. Every branch except the player one
 * works through the lazily created AlarmService singleton, reading and replacing its alarm
 * manager, pending intent, media player, current alarm, remote views and notification manager. On
 * a fire event it looks up the matching alarm in the GreenDao store, cancels the pending trigger,
 * shows a close screen, prepares the ring sound and posts an ongoing notification. When nothing
 * matches, it sends action.set.clock to itself so that the next alarm gets scheduled instead.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.greendao.Alarm
import com.fentavel.muse.pad.bit.greendao.AlarmDao
import com.fentavel.muse.pad.bit.services.DrumPadService
import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmActivity
import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmCloseDialog
import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmCloseFullActivity
import com.fentavel.muse.pad.bit.ui.activity.alarm.CloseClockEnterActivity
import com.fentavel.muse.pad.bit.uiutils.adad.Base10Activity
import com.fentavel.muse.pad.bit.utils.ActivityStack
import com.ironsource.sdk.mediation.R
import app.database.GreenDaoManager
import app.adapter.layout.MediaPreparedListener
import org.greenrobot.greendao.query.QueryBuilder
import app.common.RecordPlayer
import java.util.Calendar

class AlarmBroadcast : BroadcastReceiver() {
    // 设置时钟广播的最后一次触发时间
    var lastClockSetTime: Long = -1L
    /**
     * Actions are matched on the intent's action string; a null context returns at once, and a
     * null intent or an unknown action passes through the when without effect.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        when (intent?.action) {
            "action.start.alarm" -> {
                // Double-checked creation under the class lock, repeated in the other branches and
                // in PermissionHelper, so all callers share one AlarmService even when broadcasts
                // arrive on different threads.
                if (AlarmService.instance == null) {
                    synchronized(AlarmService::class.java) {
                        if (AlarmService.instance == null) {
                            AlarmService.instance = AlarmService()
                        }
                    }
                }
                var alarmService: AlarmService = AlarmService.instance!!
                var query: QueryBuilder<Alarm>
                // Stays null unless one of the two queries below returns rows; only the first row
                // of a result is used.
                var alarm: com.fentavel.muse.pad.bit.greendao.Alarm? = null
                // 尝试查找闹钟
                val now: Calendar = Calendar.getInstance()
                now.setTimeInMillis(System.currentTimeMillis())
                val year: Int = now.get(Calendar.YEAR)
                val month: Int = now.get(Calendar.MONTH) + 1
                val day: Int = now.get(Calendar.DATE)
                var week: Int = now.get(Calendar.DAY_OF_WEEK)
                // Calendar counts Sunday as 1 through Saturday as 7; this shifts to Monday 1
                // through Sunday 7, so Monday 2 becomes 1 and Sunday 1 becomes 0, then 7.
                week = if ((week - 1) == 0) 7 else (week - 1)
                val hour: Int = now.get(Calendar.HOUR_OF_DAY)
                val minute: Int = now.get(Calendar.MINUTE)
                // The current minute of the day in milliseconds, with seconds dropped; a row
                // matches only if its Time holds exactly this value, e.g. 07:30 gives 7*3600000 +
                // 30*60000 = 27000000.
                val time: Int =
                    hour * 60 * 60 * 1000 + minute * 60 * 1000
                query =
                    GreenDaoManager.getInstance().getSession()!!.getAlarmDao().queryBuilder()
                // First query: open one-shot alarms (empty Repeat) for this minute and today's
                // date packed as year*10000 + month*100 + day, so the 5th of March gives
                // year*10000 + 305.
                query.where(
                    AlarmDao.Properties.IsOpen.eq(true),  // 打开的闹钟
                    AlarmDao.Properties.Time.eq(time),
                    AlarmDao.Properties.Date.eq(year * 10000 + month * 100 + day),
                    AlarmDao.Properties.Repeat.eq(
                        ""
                    )
                )
                // 有明确的时间/时触发的闹钟，只能触发一次
                val alarmList: List<com.fentavel.muse.pad.bit.greendao.Alarm>? =
                    query.list()
                if (alarmList == null || alarmList.size <= 0) {
                    query =
                        GreenDaoManager.getInstance().getSession()!!.getAlarmDao().queryBuilder()
                    // Fallback query for open repeating alarms at this minute whose Repeat text
                    // contains today's weekday digit as a substring; the date column plays no part
                    // here.
                    query.where(
                        AlarmDao.Properties.IsOpen.eq(true),
                        AlarmDao.Properties.Time.eq(time),
                        AlarmDao.Properties.Repeat.like(
                            "%" + week + "%"
                        )
                    )
                    // 循环闹钟，在重复的星期几触发
                    val circleAlarms: List<com.fentavel.muse.pad.bit.greendao.Alarm>? =
                        query.list()
                    if (circleAlarms != null && circleAlarms.size > 0) {
                        alarm = circleAlarms[0]
                    }
                } else {
                    alarm = alarmList[0]
                }
                // 取消之前设置的闹钟
                try {
                    if (alarmService.alarmIntent != null) {
                        if (alarmService.alarmManager != null) {
                            alarmService.alarmManager!!
                                .cancel(alarmService.alarmIntent!!)
                        }
                        alarmService.alarmIntent = null
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // With no matching alarm, the receiver sends itself a package-restricted set-clock
                // broadcast to schedule the next one and stops; no screen, sound or notification
                // is shown.
                if (alarm == null) {
                    context.sendBroadcast(
                        Intent("action.set.clock").setPackage(context.packageName)
                    )
                    return
                }
                // The list is read before cleanUp, while the emptiness check below runs on the
                // cleaned stack under the ActivityStack class lock.
                val list: ArrayList<Activity> =
                    ActivityStack.getInstance().activities
                val activityStack: ActivityStack = ActivityStack.getInstance()
                activityStack.cleanUp()
                val hasActivity: Boolean = synchronized(ActivityStack::class.java) {
                    activityStack.activities.isNotEmpty()
                }
                // With no live activity, the full-screen close activity is launched through
                // Base10Activity's pending launch, carrying the alarm under key_alarm; NEW_TASK is
                // needed because a receiver context is not an activity.
                if (!hasActivity) {
                    val intent: Intent = Intent(context, AlarmCloseFullActivity::class.java)
                    intent.putExtra(
                        "key_alarm",
                        alarm
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Base10Activity.Companion.sendPendingLaunch(context, intent)
                } else {
                    // Otherwise any AlarmCloseDialog already open is finished first, so an earlier
                    // close dialog does not stay behind the new one.
                    for (activity: Activity in list) {
                        if (activity is AlarmCloseDialog) {
                            activity.finish()
                        }
                    }
                    AlarmCloseDialog.start(context, alarm)
                }

                // 播放铃声
                val ringPath: String = alarm.getRingPath()
                // The shared MediaPlayer is reused after reset when it exists; if reset throws, a
                // fresh player replaces it.
                try {
                    try {
                        if (alarmService.mediaPlayer == null) {
                            alarmService.mediaPlayer = MediaPlayer()
                        } else {
                            alarmService.mediaPlayer!!.reset()
                        }
                    } catch (exception: Exception) {
                        alarmService.mediaPlayer = MediaPlayer()
                    }
                    try {
                        // An empty path or the literal Mute means silence; the player is left
                        // reset and unprepared, and no listener is attached.
                        if (TextUtils.isEmpty(ringPath)
                            || ringPath == "Mute"
                        ) {
                            // 静音，不播放
                        } else {
                            try {
                                // inner_1 to inner_3 select bundled asset files; any other value
                                // is parsed as a URI string.
                                when (ringPath) {
                                    "inner_1" -> alarmService.mediaPlayer
                                        ?.setDataSource(
                                            App.Companion.getAppContext().getAssets().openFd(
                                                "ring/canon.mp3"
                                            )
                                        )

                                    "inner_2" -> alarmService.mediaPlayer
                                        ?.setDataSource(
                                            App.Companion.getAppContext().getAssets().openFd(
                                                "ring/sunflower.mp3"
                                            )
                                        )

                                    "inner_3" -> alarmService.mediaPlayer
                                        ?.setDataSource(
                                            App.Companion.getAppContext().getAssets().openFd(
                                                "ring/notorious.mp3"
                                            )
                                        )

                                    else -> alarmService.mediaPlayer?.setDataSource(
                                        App.Companion.getAppContext(),
                                        Uri.parse(ringPath)
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                // If the chosen source cannot be set, the first bundled ring is
                                // used instead; a failure here too is caught by the enclosing
                                // handler and skips preparation.
                                alarmService.mediaPlayer?.setDataSource(
                                    App.Companion.getAppContext().assets.openFd(
                                        "ring/canon.mp3"
                                    )
                                )
                            }
                            alarmService.mediaPlayer
                                ?.setOnPreparedListener(MediaPreparedListener(alarmService))
                            // Audio attributes must be set before prepareAsync to take effect;
                            // USAGE_ALARM plays the sound on the alarm stream.
                            alarmService.mediaPlayer?.setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM).build()
                            )
                            // Preparation runs asynchronously, so this returns at once; the
                            // MediaPreparedListener built with the service receives the prepared
                            // callback.
                            alarmService.mediaPlayer?.prepareAsync()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // The alarm is stored on the service before the permission check, so it is
                // recorded even when no notification is posted.
                alarmService.alarm = alarm

                // 显示通知栏
                if (!PermissionHelper.checkPermission(
                        context,
                        1
                    )
                ) {
                    // Without notification permission (type 1, notifications enabled) the branch
                    // ends here, while the close screen and the sound set up above remain.
                    return
                }
                // The layout and btnClose ids come from the imported R class, while tvTime uses
                // the app's own R class.
                val remoteViews: RemoteViews = RemoteViews(
                    context.getPackageName(),
                    R.layout.layout_alarm_notification
                )
                // Both branches give the close button request code 3 with FLAG_UPDATE_CURRENT, so
                // a matching existing pending intent gets its extras replaced; FLAG_IMMUTABLE
                // meets the mutability flag requirement of Android 12 and above. With no alarm the
                // button sends action.stop.alarm, otherwise it opens CloseClockEnterActivity.
                if (alarmService.alarm == null) {
                    remoteViews.setOnClickPendingIntent(
                        R.id.btnClose,
                        PendingIntent.getBroadcast(
                            context,
                            3,
                            Intent("action.stop.alarm").setPackage(context.packageName),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                    val time2: Long = System.currentTimeMillis()
                    val now2: Calendar = Calendar.getInstance()
                    now2.setTimeInMillis(time2)
                    val hour1: Int = now2.get(Calendar.HOUR_OF_DAY)
                    val minute1: Int = now2.get(Calendar.MINUTE)
                    val month1: Int = now2.get(Calendar.MONTH)
                    val day1: Int = now2.get(Calendar.DATE)
                    val week1: Int = now2.get(Calendar.DAY_OF_WEEK)
                    // The shown time is the current hour and minute as formatted by
                    // AlarmService.formatTime.
                    remoteViews.setTextViewText(
                        com.fentavel.muse.pad.bit.R.id.tvTime,
                        AlarmService.Companion.formatTime(
                            context, hour1, minute1
                        )
                    )
                } else {
                    // NEW_TASK is needed because the pending intent starts an activity from
                    // outside any activity task; key_operation 1 goes to CloseClockEnterActivity.
                    val enterIntent: Intent = Intent(context, CloseClockEnterActivity::class.java)
                    enterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    enterIntent.putExtra(
                        "key_operation",
                        1
                    )
                    remoteViews.setOnClickPendingIntent(
                        R.id.btnClose,
                        PendingIntent.getActivity(
                            context,
                            3,
                            enterIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                    val time2: Long = System.currentTimeMillis()
                    val now2: Calendar = Calendar.getInstance()
                    now2.setTimeInMillis(time2)
                    val hour1: Int = now2.get(Calendar.HOUR_OF_DAY)
                    val minute1: Int = now2.get(Calendar.MINUTE)
                    val month1: Int = now2.get(Calendar.MONTH)
                    val day1: Int = now2.get(Calendar.DATE)
                    val week1: Int = now2.get(Calendar.DAY_OF_WEEK)
                    remoteViews.setTextViewText(
                        com.fentavel.muse.pad.bit.R.id.tvTime,
                        AlarmService.Companion.formatTime(
                            context, hour1, minute1
                        )
                    )
                }

                // The views are stored on the service, and the builder below reads them back from
                // there.
                alarmService.remoteViews = remoteViews
                val clockIntent: Intent = Intent(context, AlarmActivity::class.java)
                clockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Tapping the notification body opens AlarmActivity, under request code 2.
                val appIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    2,
                    clockIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                val builder: Notification.Builder
                val notification: Notification
                // The channel id is alarmService.tag and its display name is
                // alarmService.channelId; IMPORTANCE_LOW posts without sound, so the ring comes
                // only from the MediaPlayer.
                val channel: NotificationChannel = NotificationChannel(
                    alarmService.tag,
                    alarmService.channelId, NotificationManager.IMPORTANCE_LOW
                )
                channel.enableLights(true)
                channel.setLightColor(
                    Color.RED
                )
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                val manager: NotificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                manager.createNotificationChannel(channel)
                // Notification.Builder with a channel id needs API 26 or later, and the id must
                // match the channel created above.
                builder = Notification.Builder(context, alarmService.tag)
                builder.setContentIntent(appIntent).setCustomContentView(
                    alarmService.remoteViews
                ).setShowWhen(false).setSmallIcon(
                    R.mipmap.ic_launcher
                ).setColor(
                    Color.parseColor("#171717")
                ).setOngoing(true).build()
                // The notification that gets posted is the result of this build(), with flags
                // added afterwards.
                notification = builder.build()
                // NO_CLEAR and ONGOING_EVENT keep the notification from being removed by a swipe
                // or clear-all, so it stays until code cancels it.
                notification.flags = NotificationCompat.FLAG_NO_CLEAR or
                        NotificationCompat.FLAG_ONGOING_EVENT
                // The manager is fetched once and cached on the service; posting under the fixed
                // notificationId replaces an earlier alarm notification instead of adding another.
                if (alarmService.notificationManager == null) {
                    alarmService.notificationManager =
                        context.getSystemService(
                            Context.NOTIFICATION_SERVICE
                        ) as NotificationManager
                }
                if (alarmService.notificationManager != null) {
                    alarmService.notificationManager!!.notify(
                        alarmService.notificationId,
                        notification
                    )
                }
            }

            "action.stop.alarm" -> {
                if (AlarmService.instance == null) {
                    synchronized(AlarmService::class.java) {
                        if (AlarmService.instance == null) {
                            AlarmService.instance = AlarmService()
                        }
                    }
                }
                var alarmService: AlarmService =
                    AlarmService.instance!!
                // Stopping is handed entirely to the shared service.
                alarmService.stopAlarm(context)
            }

            "action.stop.player" -> {
                // Pauses the shared player only while it is playing, then runs its onFinished
                // callback; an exception from the callback is printed and does not block the
                // service start below.
                val recordPlayer: RecordPlayer =
                    RecordPlayer.getInstance()
                val player: MediaPlayer? = RecordPlayer.instance
                if (player != null && player.isPlaying()) {
                    player.pause()
                    try {
                        recordPlayer.onFinished?.call()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // DrumPadService is started with extra 2 whether or not anything was paused.
                DrumPadService.startWithExtra(
                    context,
                    2
                )
            }

            "action.set.clock" -> {
                // Debounce: a set-clock broadcast within 300 ms of the last accepted one is
                // dropped. lastClockSetTime starts at -1, so the first call passes, e.g. now =
                // 1000 gives 1001 > 300. The timestamp is kept on this receiver instance, so the
                // window only covers broadcasts handled by the same instance.
                if (System.currentTimeMillis() - (lastClockSetTime) <= 300L) {
                    return
                }
                lastClockSetTime = System.currentTimeMillis()
                if (AlarmService.instance == null) {
                    synchronized(AlarmService::class.java) {
                        if (AlarmService.instance == null) {
                            AlarmService.instance = AlarmService()
                        }
                    }
                }
                var alarmService: AlarmService = AlarmService.instance!!
                // The actual scheduling is done by AlarmService.scheduleAlarm; this branch only
                // filters the broadcast and forwards it.
                alarmService.scheduleAlarm(context)
            }
        }
    }
}
