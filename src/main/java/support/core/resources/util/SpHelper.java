/*
 * Stores long values in the private "statistics_prefs" preferences. It does so through one shared
 * instance, which getInstance builds from App's context on its first call and which every read and
 * write then goes through.
 */
package support.core.resources.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.App;

/**
 * The statistics module's own preferences.
 */
public final class SpHelper {
    public static SpHelper instance;

    public final SharedPreferences prefs;

    public SpHelper(Context context) {
        this.prefs = context.getSharedPreferences("statistics_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SpHelper getInstance() {
        if (instance == null) {
            instance = new SpHelper(App.getAppContext());
        }
        return instance;
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply writes to disk in the background, so a getLong right after already sees the new
        // value.
        prefs.edit().putLong(key, value).apply();
    }
}
