/*
 * Copies each start intent's extras into a new Bundle, hands it to a BackgroundTask on the main
 * looper and stops that start at once. showNotification builds a notification from a bundle's
 * title and body, with a tap intent that carries every extra on to NActivity. The current time
 * keeps each message apart, as both the PendingIntent request code and the notification id.
 */
package com.evtavia.fcm.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.evtavia.fcm.ui.NActivity;

import app.ads.state.BackgroundTask;

/**
 * Receives push messages (the messaging event intents, whose extras carry the message) and shows
 * each as a notification; tapping it opens NActivity on page 512, which shows the message as a
 * dialog. Messages without a title or body are dropped.
 */
public class BWorker extends Service {
    public static final String CHANNEL_ID = "fcm_message";
    public static final int PAGE_FCM = 512;

    /**
     * Posting defers the task until onStartCommand has returned, so it runs after stopSelf was
     * requested.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Push extras name notification fields "gcm.n.x", older senders "gcm.notification.x"; this
     * returns whichever the bundle holds.
     */
    public static String resolveKey(Bundle bundle, String key) {
        // Example: key "gcm.n.title" with only "gcm.notification.title" in the bundle returns the
        // legacy key; if neither is present, or the key has another prefix, the key comes back
        // unchanged and the lookup yields null.
        if (bundle != null && !bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String legacy = "gcm.notification." + key.substring("gcm.n.".length());
            if (bundle.containsKey(legacy)) {
                return legacy;
            }
        }
        return key;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            handler.post(new BackgroundTask(this, new Bundle(intent.getExtras()), 0));
        }
        // Stopping by startId leaves the service running if a later start has arrived, and
        // stopping does not cancel the task already posted.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Shows the message of the bundle as a notification.
     */
    public final void showNotification(Bundle bundle) {
        String title = bundle.getString(resolveKey(bundle, "gcm.n.title"));
        String body = bundle.getString(resolveKey(bundle, "gcm.n.body"));
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, NActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra("key_page", PAGE_FCM);
        open.putExtras(bundle);
        // Distinct request codes keep each notification's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT cannot replace the extras of an earlier one that is still shown.
        PendingIntent content = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(content);
        // The remainder is below Integer.MAX_VALUE and never negative, so the cast gives a valid
        // id; two messages in the same millisecond would share it.
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
