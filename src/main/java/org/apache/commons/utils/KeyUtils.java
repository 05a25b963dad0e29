/*
 * Each instance owns one receiver, bound to the context it was built with. Each
 * close-system-dialogs broadcast becomes at most one listener call, chosen by its reason extra.
 * The receiver stays live until unregisterReceiver is called.
 */
package org.apache.commons.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Tells a listener about home, recent-apps and lock presses, which the system announces by
 * closing its dialogs. The receiver is registered on construction; unregisterReceiver releases it.
 */
public class KeyUtils {

    public interface OnHomeKeyListener {
        void onHome();

        void onRecentApps();

        void onLock();
    }

    public final Context context;
    public final OnHomeKeyListener listener;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                return;
            }
            // Any other reason, or a missing one, matches no branch and is ignored; the
            // constant-first equals calls never fail on null.
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) {
                listener.onHome();
            } else if ("recentapps".equals(reason)) {
                listener.onRecentApps();
            } else if ("lock".equals(reason)) {
                listener.onLock();
            }
        }
    };

    public KeyUtils(Context context, OnHomeKeyListener listener) {
        this.context = context;
        this.listener = listener;
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Pair this with the constructor and call it once; a second call throws
     * IllegalArgumentException because the receiver is no longer registered.
     */
    public void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }
}
