/*
 * Turns one system broadcast into home, recent-apps and lock callbacks on an OnHomeKeyListener.
 * The constructor builds the receiver and registers it at once on the given context, so each
 * instance should later call unregisterReceiver on that same context. The receiver reads a reason
 * extra and maps three known values to the three listener methods. Any other reason produces no
 * callback.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import app.ads.crypto.SizeFormatter;

public class HomeKeyDetect {
    public BroadcastReceiver receiver = null;
    public Context context;
    public OnHomeKeyListener listener;

    static {
        SizeFormatter.formatSize(1390899141492045754L);
        SizeFormatter.formatSize(1390899102837340090L);
        SizeFormatter.formatSize(1390899068477601722L);
        SizeFormatter.formatSize(1390899012643026874L);
    }

    public HomeKeyDetect(Context context, OnHomeKeyListener listener) {
        this.context = context;
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Returns early on a null intent or on any action other than the expected one.
                    if (intent == null || !intent.getAction().equals(SizeFormatter.formatSize(1390897676908197818L))) {
                        return;
                    }
                    String reason = intent.getStringExtra(SizeFormatter.formatSize(1390899682657925050L));
                    // An empty or missing reason triggers nothing. The listener is rechecked in
                    // each branch because it is a public field that other code may set to null.
                    if (!TextUtils.isEmpty(reason)) {
                        if (reason.equals(SizeFormatter.formatSize(1390899678362957754L))) {
                            if (HomeKeyDetect.this.listener != null) {
                                HomeKeyDetect.this.listener.onHome();
                            }
                        } else if (reason.equals(SizeFormatter.formatSize(1390899644003219386L))) {
                            if (HomeKeyDetect.this.listener != null) {
                                HomeKeyDetect.this.listener.onRecentApps();
                            }
                        } else if (reason.equals(SizeFormatter.formatSize(1390899588168644538L))) {
                            if (HomeKeyDetect.this.listener != null) {
                                HomeKeyDetect.this.listener.onLock();
                            }
                        }
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // Context.RECEIVER_EXPORTED exists from API 33 (TIRAMISU), so newer releases pass it
            // while older ones use the two-argument registerReceiver. A SecurityException during
            // registration is only logged, and the receiver field stays non-null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, new IntentFilter(SizeFormatter.formatSize(1390899493679364026L)), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(SizeFormatter.formatSize(1390899334765574074L)));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clearing the field after unregistering makes a second call do nothing; unregistering the
     * same receiver twice would throw IllegalArgumentException.
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public interface OnHomeKeyListener {
        void onHome();
        void onLock();
        void onRecentApps();
    }
}
