package com.fentavel.muse.pad.bit.statistics.utils;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.ads.crypto.StringDecoder;

/**
 * The user segment: the install channel the referrer gave ("nature" for organic installs) and
 * whether the user counts as a buy (pro) user. Both live in SharedPrefs. A user locked as a buy
 * user stays one whatever a later referrer check says.
 */
public final class UserManager {
    public static final String KEY_BUY_USER = "key_is_buy_user";
    public static final String KEY_BUY_USER_LOCKED = "key_is_buy_user_locked";
    public static final String KEY_BUY_USER_CHANNEL = "key_buy_user_channel";
    public static final String CHANNEL_NATURE = "nature";

    public static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public final boolean isProUser() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        return prefs.getBoolean(KEY_BUY_USER_LOCKED, false) || prefs.getBoolean(KEY_BUY_USER, false);
    }

    /**
     * A false value is ignored once the user is locked as a buy user.
     */
    public final void setIsBuyUser(boolean isBuyUser) {
        if (!isBuyUser && SharedPrefs.getInstance().getBoolean(KEY_BUY_USER_LOCKED, false)) {
            return;
        }
        SharedPrefs.getInstance().putBoolean(KEY_BUY_USER, isBuyUser);
    }

    public final void lockAsBuyUser() {
        SharedPrefs.getInstance().putBoolean(KEY_BUY_USER_LOCKED, true);
    }

    /**
     * Any channel other than the organic one marks a buy user. The install-referrer receiver
     * names its organic channel by a hidden string, compared here as it is.
     */
    public final void saveBuyUserChannel(String channel) {
        SharedPrefs.getInstance().putString(KEY_BUY_USER_CHANNEL, channel);
        if (!TextUtils.isEmpty(channel) && !CHANNEL_NATURE.equals(channel) && !StringDecoder.decode(-46077063739568L).equals(channel)) {
            setIsBuyUser(true);
        }
    }

    public final String getBuyUserChannel() {
        return SharedPrefs.getInstance().getString(KEY_BUY_USER_CHANNEL, "");
    }

    /**
     * The user type reported with events is the install channel.
     */
    public final String getUserType() {
        return getBuyUserChannel();
    }
}
