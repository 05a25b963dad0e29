/*
 * Registers a low-importance notification channel with the system NotificationManager as soon as
 * an instance is constructed, keeping the given Context in a public field; the channel id and name
 * come from StringDecoder.decode.
 */
package com.fentavel.muse.pad.bit.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.ads.crypto.StringDecoder;

public final class NotificationHelper {

    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;

        // Create the notification channel
        String channelId = StringDecoder.decode(-53623321278640L);
        String channelName = StringDecoder.decode(-53717810559152L);
        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(-53803709905072L));
        // Registering an id that already exists does not create a duplicate channel, so each
        // construction after the first reuses the existing one.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    static {
        StringDecoder.decode(-55547466627248L);
        StringDecoder.decode(-55641955907760L);
    }
}
