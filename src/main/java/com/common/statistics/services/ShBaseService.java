/*
 * An IntentService that uploads collected statistics at most once per StatConstants.TIME_8_HOUR
 * interval and then re-arms an alarm to run itself again. Each onHandleIntent compares the current
 * time with a next-upload time kept in default SharedPreferences, uploads through StatTools once
 * that time has passed, stores the new deadline and schedules the next wake-up. ensureServiceAlive
 * starts the service, on Android O and later through an assist Activity.
 */
package com.common.statistics.services;

import support.core.resources.util.PermissionUtil;

import app.ads.crypto.StringDecoder;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.fentavel.muse.pad.bit.ui.activity.StartServiceAssistActivity;
import com.common.statistics.constant.StatConstants;
import com.common.statistics.utils.StatTools;

public class ShBaseService extends IntentService {
    public ShBaseService() {
        super(ShBaseService.class.getSimpleName());
    }

    /**
     * Each branch runs only when its permission check returns false; only the first startService
     * call is wrapped in a try.
     */
    public static void ensureServiceAlive(Context ctx) {
        if (!PermissionUtil.isGranted(ctx, StringDecoder.decode(6056760542810739592L))) {
            Intent intent = new Intent(ctx, ShBaseService.class);
            try {
                ctx.startService(intent);
            } catch (Exception e) {
            }
        }


        if (!PermissionUtil.isGranted(ctx, StringDecoder.decode(6056760482681197448L))) {
            // From Android O on, StartServiceAssistActivity is launched with
            // FLAG_ACTIVITY_NEW_TASK instead of calling startService directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent assistActivity = new Intent(ctx, StartServiceAssistActivity.class);
                assistActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(assistActivity);
            } else {
                ctx.startService(new Intent(ctx, ShBaseService.class));
            }
        }

    }

    public final long getNextUploadTime() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (sp != null) {
            // Gives 0 when nothing is stored yet, so the first run always finds the deadline
            // passed and uploads.
            return sp.getLong(StatConstants.TARGET_TIME_8_HOUR, 0);
        }
        return 0;
    }

    public final void uploadPendingData() {
        StatTools.uploadData8Hours(getApplicationContext());

    }

    @Override
    public void onHandleIntent(Intent intent) {

        long targetTimeStamp = System.currentTimeMillis();
        if (getNextUploadTime() < targetTimeStamp) {
            uploadPendingData();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                // Example: a run at time 1000 with TIME_8_HOUR of 28800000 stores 28801000, and
                // runs before then skip the upload.
                editor.putLong(StatConstants.TARGET_TIME_8_HOUR, targetTimeStamp + StatConstants.TIME_8_HOUR);
                editor.apply();
            }
        }
        // 再次唤醒自己
        AlarmScheduler alarmScheduler = new AlarmScheduler(getApplicationContext());
        // Scheduled from targetTimeStamp whether or not an upload happened, so the service wakes
        // itself again at the same interval.
        alarmScheduler.scheduleAlarm(new Intent(this, ShBaseService.class), targetTimeStamp, StatConstants.TIME_8_HOUR);
    }
}
