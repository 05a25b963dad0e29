package com.fentavel.muse.pad.bit.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fentavel.muse.pad.bit.App;

/**
 * Opens this app's page in the Play Store, where the user can rate it: the store app if it is
 * installed, the store web page otherwise. The rate dialog goes there directly, or after the
 * in-app review request fails.
 */
public final class FirebaseInitializer {
    /**
     * Cleared by the rate dialog when it sends the user to the store.
     */
    public static boolean enabled = true;
    /**
     * Set after the first fallback from a failed review request.
     */
    public static boolean initialized = false;

    public static void init() {
        Context context = App.getAppContext();
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.android.vending");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
