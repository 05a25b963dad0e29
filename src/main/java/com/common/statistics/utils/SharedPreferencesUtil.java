/*
 * Wraps one SharedPreferences file per name behind typed getters and savers, caching wrappers in a
 * static map so each name is opened once. get builds the wrapper on first use, and the constructor
 * opens the file only when StatManager already holds a context. Reads fall back to caller defaults
 * or fixed ones, and each save writes through two editors, apply then commit.
 */
package com.common.statistics.utils;

import app.ads.crypto.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtil {
    public SharedPreferences preferences;
    /**
     * Keyed by preferences file name and filled only by get. Entries are never removed, so a
     * wrapper built while preferences was null is returned for that name from then on.
     */
    public static Map<String, SharedPreferencesUtil> instances = new HashMap<>();

    /**
     * preferences stays null if StatManager or its context is missing at construction. Only getInt
     * and the save methods check for null.
     */
    public SharedPreferencesUtil(String name) {
        if (StatManager.getInstance() != null && StatManager.getInstance().getContext() != null) {
            preferences = StatManager.getInstance().getContext().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        }
    }

    /**
     * Synchronized so two threads asking for the same name at once cannot both miss the map and
     * create two wrappers.
     */
    public static synchronized SharedPreferencesUtil get(String name) {
        SharedPreferencesUtil util = instances.get(name);
        if (util == null) {
            util = new SharedPreferencesUtil(name);
            instances.put(name, util);
        }
        return util;
    }

    public void clear() {
        // commit writes synchronously, so the file is empty on disk when this returns.
        preferences.edit().clear().commit();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * Only the first vararg is used as the default; with none given, a missing key reads as false.
     */
    public Boolean getBoolean(String key, Boolean... def) {
        if (def.length > 0) {
            return preferences.getBoolean(key, def[0]);
        } else {
            return preferences.getBoolean(key, false);
        }
    }

    public int getInt(String key, int def) {
        if (preferences != null) {
            return preferences.getInt(key, def);

        } else {
            return def;
        }
    }

    /**
     * With no default given, a missing key reads as -1.
     */
    public long getLong(String key, Long... def) {
        if (def.length > 0) {
            return preferences.getLong(key, def[0]);
        } else {
            return preferences.getLong(key, -1L);
        }

    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public String getString(String key, String... def) {
        // def is null only when a caller passes an explicit null array; that case and a call with
        // no default both use the decoded fallback.
        if (def != null && def.length > 0) {
            return preferences.getString(key, def[0]);
        } else {
            return preferences.getString(key, StringDecoder.decode(6056742744466264968L));
        }
    }

    public Set<String> getStringSet(String key, Set<String> def) {
        return preferences.getStringSet(key, def);
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public synchronized void saveBoolean(String key, Boolean value) {
        if (preferences != null) {
            // apply queues an asynchronous write, then commit writes synchronously through a
            // separate editor on the calling thread, so this call blocks until the value is on
            // disk.
            preferences.edit().putBoolean(key, value).apply();
            preferences.edit().putBoolean(key, value).commit();
        }
    }

    public void saveInt(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
            preferences.edit().putInt(key, value).commit();
        }
    }

    public void saveLong(String key, long value) {
        // Any exception from writing is swallowed, so a failed save leaves the old value and gives
        // the caller no signal.
        try {
            if (preferences != null) {
                preferences.edit().putLong(key, value).apply();
                preferences.edit().putLong(key, value).commit();
            }
        } catch (Exception ignored) {

        }
    }

    public void saveString(String key, String value) {
        if (preferences == null) {
            return;
        }
        // A null value is not stored as null; decoded constants are written in its place.
        if (value == null) {
            preferences.edit().putString(key, StringDecoder.decode(6056742753056199560L)).apply();
            preferences.edit().putString(key, StringDecoder.decode(6056742748761232264L)).commit();
        } else {
            preferences.edit().putString(key, value).apply();
            preferences.edit().putString(key, value).commit();
        }
    }

    public void saveStringSet(String key, Set<String> value) {
        if (preferences != null) {
            preferences.edit().putStringSet(key, value).apply();
            preferences.edit().putStringSet(key, value).commit();
        }
    }
}
