/*
 * Wraps a named SharedPreferences file from the statistics Application with typed get and save
 * helpers. It caches one wrapper per file name in a static map, and get creates the wrapper on
 * first use. If no Application was available at that moment, preferences stays null for the life
 * of that cached wrapper. The save methods and getInt check for null preferences; the other
 * getters, clear, getAll, getStringSet and remove use it directly.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.ads.crypto.SizeFormatter;

public class SharedPreferencesUtil {
    public SharedPreferences preferences;
    /**
     * Raw map shared by all callers; entries are never removed.
     */
    public static HashMap cache = new HashMap();

    public SharedPreferencesUtil(String name) {
        if (StatManager.getInstance() != null && StatManager.getInstance().getStatisticsApi().getApplication() != null){
            // The file is opened only when StatManager already has an Application; otherwise this
            // wrapper keeps a null preferences.
            this.preferences = StatManager.getInstance().getStatisticsApi().getApplication().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        }
    }

    /**
     * Synchronized on the class, so two threads asking for the same new name share a single
     * wrapper.
     */
    public synchronized static SharedPreferencesUtil get(String name) {
        SharedPreferencesUtil util = (SharedPreferencesUtil) cache.get(name);
        if (util == null) {
            util = new SharedPreferencesUtil(name);
            cache.put(name, util);
        }
        return util;
    }
    /**
     * Only the first varargs value is used as the default. With none given, the default is false.
     */
    public Boolean getBoolean(String key,Boolean... defValue) {
        if (defValue.length > 0){
            return this.preferences.getBoolean(key, defValue[0]);
        }
        return this.preferences.getBoolean(key, false);
    }

    public int getInt(String key, int defValue) {
        if (this.preferences != null){
            return this.preferences.getInt(key, defValue);
        }
        return defValue;


    }

    /**
     * With no default given, a missing key reads as -1, not 0.
     */
    public long getLong(String key, Long... defValue) {
        if (defValue.length > 0){
            return this.preferences.getLong(key, defValue[0]);
        }
        return this.preferences.getLong(key, -1);
    }
    public String getString(String key, String... defValue) {
        if (defValue != null && defValue.length > 0){
            return this.preferences.getString(key, defValue[0]);
        }
        // Without a default, the fallback is a fixed formatted string. Passing a null varargs
        // array also takes this path.
        return this.preferences.getString(key, SizeFormatter.formatSize(1390897874476693434L));
    }

    public synchronized void saveBoolean(String key, Boolean value) {
        if (this.preferences != null){
            // apply() updates memory at once and writes to disk in the background, so saving does
            // not block the caller.
            this.preferences.edit().putBoolean(key, value).apply();
        }

    }

    public void saveInt(String key, int value) {
        if (this.preferences != null){
            this.preferences.edit().putInt(key, value).apply();
        }
    }

    public void saveLong(String key, long value) {
        try {
            if (this.preferences != null){
                // Any exception from the editor is swallowed here, unlike in the other save
                // methods.
                this.preferences.edit().putLong(key, value).apply();
            }
        }catch (Exception e){
        }

    }
    public void saveString(String key, String value) {
        if (this.preferences == null){
            return;
        }
        if (value == null) {
            // A null value is stored as a fixed formatted string; the key is not removed.
            this.preferences.edit().putString(key, SizeFormatter.formatSize(1390897870181726138L)).apply();
        } else {
            this.preferences.edit().putString(key, value).apply();
        }
    }

    public void saveStringSet(String key, Set<String> value) {
        if (this.preferences != null){
            this.preferences.edit().putStringSet(key, value).apply();
        }

    }

    public void clear() {
        this.preferences.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return this.preferences.getAll();
    }

    public SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    public Set<String> getStringSet(String key, Set<String> value) {
        return this.preferences.getStringSet(key, value);
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
