/*
 * Static helpers read the facts that server requests carry from the Context, PackageManager,
 * secure settings and SharedPrefs. Lookups that fail fall back to 0, "" or "google" instead of
 * throwing. The locale facts are a snapshot held in appInfo, which init replaces.
 */
package app.festival;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.Locale;

/**
 * The app and device facts that the server requests carry: package, version, channel, ids,
 * language and country.
 */
public final class AppInfoUtil {
    /**
     * The value the billing code treats as "no advertising id".
     */
    public static final String ID_INFO_NULL = "IDInfoNull";
    public static final String KEY_ADVERTISING_ID = "key_advertising_id";

    /**
     * Built when the class loads, so a later locale change shows here only after init builds a new
     * AppInfo.
     */
    public static AppInfo appInfo = new AppInfo();

    /**
     * The locale facts, read again by init.
     */
    public static final class AppInfo {
        /**
         * Taken from the JVM default locale when this AppInfo is built, not from the resources
         * configuration that getLanguage reads.
         */
        public String country = Locale.getDefault().getCountry();
        public String language = Locale.getDefault().getLanguage();

        public String getCountry() {
            return country;
        }
    }

    public static void init() {
        appInfo = new AppInfo();
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        try {
            // The long version code is cast to int, keeping only its low 32 bits; any failure,
            // such as a missing package, returns 0.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName becomes "", so callers never receive null.
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The install channel from the manifest's "channel" meta-data, "google" without it.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An empty "channel" value counts as absent and falls through to "google", as does any
            // exception.
            if (info.metaData != null && !TextUtils.isEmpty(info.metaData.getString("channel"))) {
                return info.metaData.getString("channel");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "google";
    }

    public static String getLanguage(Context context) {
        // The first locale of the current resources configuration, which can differ from
        // Locale.getDefault when the app sets its own locale.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id becomes "".
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        // Device id and user id both return the same Android id.
        return getAndroidId(context);
    }

    public static String getUserId(Context context) {
        return getAndroidId(context);
    }

    /**
     * The advertising id once one is stored, else ID_INFO_NULL.
     */
    public static String getAdvertisingId(Context context) {
        // Nothing here fetches the id; the value comes only from whatever stored it under
        // KEY_ADVERTISING_ID.
        return SharedPrefs.getInstance().getString(KEY_ADVERTISING_ID, ID_INFO_NULL);
    }

    public static String getIdInfo(Context context) {
        return getAdvertisingId(context);
    }
}
