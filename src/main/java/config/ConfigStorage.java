package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.App;

/**
 * Keeps the key of the cached config, and the signature ("lastRSA") that goes with it, in the
 * app's preferences.
 */
public final class ConfigStorage {
    public final SharedPreferences preferences;

    public ConfigStorage() {
        this.preferences = App.getAppContext().getSharedPreferences("config_storage", Context.MODE_PRIVATE);
    }

    public final String loadKey() {
        return preferences.getString("lastKey", null);
    }

    public final void clear() {
        preferences.edit().remove("lastKey").remove("lastRSA").apply();
    }
}
