package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fentavel.muse.pad.bit.App;

/**
 * Whether the device has a connected network now, as the app's other network checks read it.
 */
public final class NetworkStatus {
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
