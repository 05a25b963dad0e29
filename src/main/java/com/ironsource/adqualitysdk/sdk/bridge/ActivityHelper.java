/*
 * Static helpers that record the activity on screen and the last connectivity intent's action,
 * then write device, process and activity facts into a caller's JSON payload. onActivity and
 * handleIntent set the shared state that putActivityInfo and putStartInfo later read, so those
 * reads reflect only the latest calls made before them. Each put method adds keys to the given
 * payload and lets JSONException through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the activity on screen and the last connectivity broadcast, and puts the device facts into a payload. */
public final class ActivityHelper {
    /**
     * Held weakly so a finished activity can still be garbage collected; get() then yields null
     * and getActivityState gives "".
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static String connectivity = "";

    public static void onActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void handleIntent(Intent intent) {
        // A null intent resets the value to "", while an intent with no action stores the text
        // "null", because String.valueOf of a null reference gives that.
        connectivity = intent == null ? "" : String.valueOf(intent.getAction());
    }

    public static String getActivityState() {
        Activity activity = current.get();
        return activity == null ? "" : activity.getClass().getName();
    }

    public static void putContextInfo(Context context, JSONObject payload) throws JSONException {
        payload.put("package", context.getPackageName());
    }

    public static void putStartInfo(Context context, JSONObject payload, boolean isOnStart) throws JSONException {
        payload.put("onStart", isOnStart).put("connectivity", connectivity);
    }

    public static void putDisplayInfo(JSONObject payload) throws JSONException {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        payload.put("width", metrics.widthPixels).put("height", metrics.heightPixels).put("density", metrics.density);
    }

    public static void putSystemInfo(JSONObject payload) throws JSONException {
        payload.put("osVersion", Build.VERSION.SDK_INT);
    }

    public static void putActivityInfo(Context context, JSONObject payload) throws JSONException {
        payload.put("activity", getActivityState());
    }

    public static void putRuntimeInfo(JSONObject payload) throws JSONException {
        payload.put("freeMemory", Runtime.getRuntime().freeMemory());
    }
}
