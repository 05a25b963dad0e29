/*
 * Every field is read once in the constructor. buildPayload then writes them as a JSON object
 * under fixed keys and returns AesCrypto's encryption of its text, so repeated calls encrypt the
 * same plaintext.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

import java.util.Locale;

import app.stats.BaseReport;
import app.telemetry.AesCrypto;

/**
 * The device report saved for the statistics upload: android id, model, OS version, locale and
 * app version, taken when it is built, sent encrypted like StatReport.
 */
public final class DeviceReport extends BaseReport {
    public final String androidId;
    public final String deviceModel;
    public final String osVersion;
    public final String language;
    public final String country;
    public final String appVersion;
    public final String timestamp;

    public DeviceReport(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null id or a failed lookup becomes an empty string, so this field always holds a
        // string.
        this.androidId = id == null ? "" : id;
        // Model and OS release come from Build constants, which need no context.
        this.deviceModel = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        Locale locale = Locale.getDefault();
        this.language = locale.getLanguage();
        this.country = locale.getCountry();
        String version = "";
        // A failed package lookup leaves the version as an empty string.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.appVersion = version;
        this.timestamp = BaseReport.getTimestamp();
    }

    @Override
    public final String buildPayload() {
        JSONObject json = new JSONObject();
        // If a put throws, the keys added before it are still encrypted and returned.
        try {
            json.put("android_id", androidId);
            json.put("model", deviceModel);
            json.put("os_version", osVersion);
            json.put("language", language);
            json.put("country", country);
            json.put("app_version", appVersion);
            json.put("time", timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AesCrypto.encrypt(json.toString());
    }
}
