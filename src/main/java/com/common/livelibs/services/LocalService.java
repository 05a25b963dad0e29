package com.common.livelibs.services;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.core.Callback;
import app.core.ServiceBinder;

/**
 * One of the two keep-alive services: while started it stays bound to RemoteService, and binds it
 * again one second after the connection drops.
 */
public class LocalService extends Service implements Callback {
    public boolean delayedTaskPosted;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (!delayedTaskPosted) {
                delayedTaskPosted = true;
                handler.postDelayed(() -> call(), 1000L);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        call();
        return START_STICKY;
    }

    /**
     * Binds RemoteService (again).
     */
    @Override
    public void call() {
        delayedTaskPosted = false;
        ServiceBinder.bindRemoteService(this, connection);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        try {
            unbindService(connection);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
