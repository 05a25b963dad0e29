package com.fentavel.muse.pad.bit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.applovin.impl.o00O00OO;

import app.ads.DispatchRunnable;

/**
 * Registers the app's screen-status receiver with the application context. When the user unlocks
 * the screen, the receiver hands the event to the news card flow, which shows the top news over
 * other apps at most once a minute (lastTriggerTime).
 */
public final class BroadcastRegisterCenter {
    public static final BroadcastRegisterCenter instance = new BroadcastRegisterCenter();
    public static long lastTriggerTime;

    public ScreenStatusReceiver receiver;

    public final synchronized void register(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new ScreenStatusReceiver();
        IntentFilter filter = new IntentFilter();
        // Only the unlock: the network handler (o00O00OO, index 2) looks up its system service
        // under a hidden name, gets null and throws on the main thread, so CONNECTIVITY_ACTION
        // would crash the app on every network change.
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ContextCompat.registerReceiver(context.getApplicationContext(), receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    public static final class ScreenStatusReceiver extends BroadcastReceiver {
        public static int defaultCode = 0;
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_USER_PRESENT.equals(action)) {
                handler.post(new DispatchRunnable(context.getApplicationContext(), 0));
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                handler.post(new o00O00OO(intent, context.getApplicationContext(), 2));
            }
        }
    }
}
