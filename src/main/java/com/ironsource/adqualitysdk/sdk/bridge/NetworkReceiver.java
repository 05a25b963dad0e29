/*
 * Tracks whether the device has an active network and keeps a set of Command listeners to notify.
 * The constructor registers the instance on the application context. Each broadcast is wrapped
 * with its intent and context in a ReceiveTask and handed to Scheduler.postToWorker instead of
 * being handled inside onReceive. The connected flag and the listener set share the instance's
 * monitor, and dispatch runs over a copy of the set. Log text and service names come from
 * decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {

    public Context context;
    public boolean connected = false;
    public HashSet<Command> listeners = new HashSet<Command>();

    public NetworkReceiver(Context context) {
        // Registering and unregistering both use this application context, so unregister matches
        // the registration and no Activity is retained.
        this.context = context.getApplicationContext();

        Logger2.logDebug(getLogTag(), decodeString((char) 35105, 0, 30).intern());

        IntentFilter filter = new IntentFilter();
        filter.addAction(decodeString((char) 0, 30, 36).intern());
        this.context.registerReceiver(this, filter);
    }

    public static boolean hasNetworkConnection(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);

        boolean connected = false;
        // Null means there is no active network, which counts as disconnected.
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
            Logger2.logWarning(getLogTag(), decodeString((char) 26748, 66, 8).intern() + networkInfo.getTypeName() + decodeString((char) 0, 74, 11).intern());
        }
        return connected;
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context != null) {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(decodeString((char) 0, 85, 12).intern());
            return connManager.getActiveNetworkInfo();
        }
        return null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Scheduler.postToWorker(new ReceiveTask(this, intent, context));
    }

    public final synchronized void addListener(Command listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(Command listener) {
        listeners.remove(listener);
    }

    public static String getLogTag() {
        return logTag;
    }

    public final void unregister() {
        context.unregisterReceiver(this);
    }

    public static void setConnected(NetworkReceiver receiver, boolean connected) {
        // Locks the same monitor as the synchronized instance methods, so isConnected reads the
        // value written here.
        synchronized (receiver) {
            receiver.connected = connected;
        }
    }

    public final synchronized Set<Command> getListenersSnapshot() {
        // A copy taken under the lock lets dispatch run callbacks without holding it, and
        // listeners added or removed meanwhile don't disturb the loop.
        return new HashSet<Command>(listeners);
    }

    public final void dispatchStart() {
        for (Command listener: getListenersSnapshot()) {
            listener.connected();
        }
    }

    // Walks the listener snapshot without notifying the listeners.
    public final void dispatchStop() {
        Iterator<Command> iterator = getListenersSnapshot().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    public static char[] decodeTable = {};
    public static long decodeKey = -928663563140174870L;
    /**
     * Must follow decodeTable and decodeKey, since static fields initialize in textual order and
     * decodeString reads both.
     */
    public static String logTag = decodeString((char) 0, 97, 20).intern();

    // Decodes a string from the shared table; the cursor is shared, hence the lock.
    public static String decodeString(char seed, int offset, int length) {
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.position = 0;
            while (CipherState.position < length) {
                int index = CipherState.position;
                // Each char is the table entry XOR the index times the key XOR the seed; the char
                // cast keeps only the low 16 bits of the product.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ seed);
                CipherState.position = index + 1;
            }
            return new String(chars);
        }
    }
}
