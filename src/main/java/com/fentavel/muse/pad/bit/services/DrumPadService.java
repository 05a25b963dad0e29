/*
 * Each start call reaches onStartCommand, which sets state and posts the notification again
 * through startForeground under one id. The notification is therefore refreshed by restarting the
 * service, not by posting to NotificationManager directly. onMusicStateChanged drives the
 * RecordPlayer singleton, and only its resume path restarts the service with a new state.
 */
package com.fentavel.muse.pad.bit.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.broadcasts.MusicStateBroadcast;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

import app.common.RecordPlayer;

/**
 * The app's foreground service. Its ongoing notification shows the recording that My Music plays
 * (or just the app while none is loaded), with a play/pause button that goes to
 * MusicStateBroadcast, and opens the main screen when tapped. Callers send the player state with
 * startWithExtra: 1 playing, 2 paused or stopped.
 */
public class DrumPadService extends Service {
    public static final String EXTRA_STATE = "key_music_state";
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final String CHANNEL_ID = "DrumPadService";
    public static final int NOTIFICATION_ID = 3;

    /**
     * Replaced on every start command, so it only reflects the state passed or read at the last
     * start.
     */
    public int state = STATE_PAUSED;

    public static void startWithExtra(Context context, int state) {
        Intent intent = new Intent(context, DrumPadService.class);
        intent.putExtra(EXTRA_STATE, state);
        start(context, intent);
    }

    /**
     * No extra is sent, so onStartCommand reads the state from the player instead.
     */
    public static void ensureRunning(Context context) {
        start(context, new Intent(context, DrumPadService.class));
    }

    /**
     * The notification's play/pause button: pauses a playing recording, resumes a paused one.
     */
    public static void onMusicStateChanged(Context context) {
        RecordPlayer player = RecordPlayer.getInstance();
        if (player.isPlaying()) {
            // This branch posts no new state, so the notification keeps its Pause label until the
            // next start.
            player.pausePlayback();
        } else if (player.currentRecord != null) {
            try {
                // If start() throws, startWithExtra is never reached and the notification stays as
                // it was.
                player.start();
                startWithExtra(context, STATE_PLAYING);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Start failures (a background start the system refuses) are only logged.
     */
    public static void start(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a service started this way must call startForeground soon after,
                // which onStartCommand does.
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates the sticky service; like a start with no
        // extra, it falls back to the player's live state.
        if (intent != null && intent.hasExtra(EXTRA_STATE)) {
            state = intent.getIntExtra(EXTRA_STATE, STATE_PAUSED);
        } else {
            state = RecordPlayer.getInstance().isPlaying() ? STATE_PLAYING : STATE_PAUSED;
        }
        try {
            // Reusing NOTIFICATION_ID makes each start replace the single notification rather than
            // add another.
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    public Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one again with the same id is allowed and does
        // not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getApplicationInfo().loadLabel(getPackageManager()),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // FLAG_UPDATE_CURRENT lets an existing PendingIntent take the new intent's extras;
        // FLAG_IMMUTABLE is required when targeting API 31 or later.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent open = new Intent(this, MainActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent content = PendingIntent.getActivity(this, 0, open, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentIntent(content)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        MyRecord record = RecordPlayer.getInstance().currentRecord;
        // With no loaded record there is no title and no button, so a tap can only open the app.
        if (record != null) {
            builder.setContentText(record.getRecordName());
            Intent toggle = new Intent(this, MusicStateBroadcast.class);
            toggle.setComponent(new ComponentName(this, MusicStateBroadcast.class));
            PendingIntent togglePending = PendingIntent.getBroadcast(this, 1, toggle, flags);
            // The label names what a tap will do: while state is STATE_PLAYING it reads Pause,
            // otherwise Play.
            builder.addAction(0, state == STATE_PLAYING ? "Pause" : "Play", togglePending);
        }
        return builder.build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is only started.
        return null;
    }
}
