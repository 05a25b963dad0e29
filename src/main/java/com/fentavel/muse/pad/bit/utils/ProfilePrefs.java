/*
 * Lazily created singleton around the "profile_setting" SharedPreferences file, opened with
 * MODE_MULTI_PROCESS, from which the stored subscription status is read.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.App;

public final class ProfilePrefs {

    public static ProfilePrefs instance;

    public static final Object LOCK = new Object();

    public SharedPreferences prefs;

    public ProfilePrefs() {
        prefs = App.getAppContext().getSharedPreferences("profile_setting", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    /**
     * The second null check inside LOCK stops two threads that both saw null from each building an
     * instance.
     */
    public static ProfilePrefs getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ProfilePrefs();
                }
            }
        }
        return instance;
    }

    /**
     * 获取订阅状态
     *
     * @return 订阅状态
     */
    public final Long getSubStatus() {
        // The file is reopened if prefs has been cleared. The call returns 0 when sub_status has
        // never been written.
        if (prefs == null) {
            prefs = App.getAppContext().getSharedPreferences("profile_setting", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        }
        return prefs.getLong("sub_status", 0l);
    }
}
