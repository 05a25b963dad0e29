/*
 * Listens for the LIVE_STOP broadcast. The constructor registers the receiver through
 * ReceiverHelper and keeps the callback. On a matching action, onReceive unregisters the receiver
 * and then runs that callback.
 */
package com.common.livelibs.utils;

import live.ReceiverHelper;
import live.StopCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * <p>收到 LIVE_STOP 广播时注销自身并回调的 receiver</p>
 */

public class StopReceiver extends BroadcastReceiver {
    public StopCallback stopCallback;

    public StopReceiver(Context context, StopCallback callback) {
        // Registration happens before the callback is stored, so a broadcast delivered in between
        // finds a null callback, which onReceive skips.
        ReceiverHelper.registerReceiver(context, this, new IntentFilter("LIVE_STOP"));
        stopCallback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (null != intent && null != intent.getAction() && "LIVE_STOP".equals(intent.getAction())) {
            try {
                // Unregister failures are swallowed so that the callback still runs.
                context.unregisterReceiver(this);
            } catch (Exception e) {
            }
            try {
                if (null != stopCallback) {
                    stopCallback.call();
                }
            } catch (Exception e) {
            }
        }
    }
}
