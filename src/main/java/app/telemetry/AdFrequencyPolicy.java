package app.telemetry;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * Guards the AdMob formats against invalid traffic. The server sends two sections of the app
 * info: invalidAdCheck (per format b_ banner, n_ native, f_ full: ispass and a day count; a format
 * that did not pass is held back for that many days) and developmentAdSetting (daily limits:
 * maxClick clicks, maxBLevel/maxNLevel/maxFLevel impressions per format, maxTime the length of a
 * counting period in hours). A limit of 0 means no limit. The ad callbacks count clicks and
 * impressions; the loaders ask shouldShow* before they load an AdMob ad.
 */
public final class AdFrequencyPolicy {
    private static final String KEY_PERIOD_START = "AD_POLICY_PERIOD_START";
    private static final String KEY_CLICKS = "AD_POLICY_CLICKS";
    private static final String KEY_BANNER = "AD_POLICY_BANNER";
    private static final String KEY_NATIVE = "AD_POLICY_NATIVE";
    private static final String KEY_FULL = "AD_POLICY_FULL";
    private static final String KEY_MAX_TIME = "AD_POLICY_MAX_TIME";
    private static final String KEY_MAX_CLICK = "AD_POLICY_MAX_CLICK";
    private static final String KEY_MAX_BANNER = "AD_POLICY_MAX_BANNER";
    private static final String KEY_MAX_NATIVE = "AD_POLICY_MAX_NATIVE";
    private static final String KEY_MAX_FULL = "AD_POLICY_MAX_FULL";
    private static final String KEY_BLOCK_BANNER = "AD_POLICY_BLOCK_BANNER_UNTIL";
    private static final String KEY_BLOCK_NATIVE = "AD_POLICY_BLOCK_NATIVE_UNTIL";
    private static final String KEY_BLOCK_FULL = "AD_POLICY_BLOCK_FULL_UNTIL";

    /**
     * invalidAdCheck: a format whose ispass is false is held back for its day count from now; a
     * passed format is released at once.
     */
    public static void applyRemoteConfig(JSONObject json) {
        applyCheck(json, "b_", KEY_BLOCK_BANNER);
        applyCheck(json, "n_", KEY_BLOCK_NATIVE);
        applyCheck(json, "f_", KEY_BLOCK_FULL);
    }

    private static void applyCheck(JSONObject json, String prefix, String key) {
        if (json.optBoolean(prefix + "ispass", true)) {
            PrefsStore.getInstance().putLong(key, 0L);
        } else {
            int days = json.optInt(prefix + "day", 0);
            PrefsStore.getInstance().putLong(key, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days));
        }
    }

    /**
     * developmentAdSetting: the limits of a counting period.
     */
    public static void applyFrequencyConfig(JSONObject json) {
        PrefsStore store = PrefsStore.getInstance();
        store.putInt(KEY_MAX_TIME, json.optInt("maxTime", 0));
        store.putInt(KEY_MAX_CLICK, json.optInt("maxClick", 0));
        store.putInt(KEY_MAX_BANNER, json.optInt("maxBLevel", 0));
        store.putInt(KEY_MAX_NATIVE, json.optInt("maxNLevel", 0));
        store.putInt(KEY_MAX_FULL, json.optInt("maxFLevel", 0));
    }

    /** An ad click. */
    public static void incrementClickCount() {
        increment(KEY_CLICKS);
    }

    public static void incrementBannerCount() {
        increment(KEY_BANNER);
    }

    public static void incrementNativeCount() {
        increment(KEY_NATIVE);
    }

    public static void incrementInterstitialCount() {
        increment(KEY_FULL);
    }

    /** A full-screen ad was shown (paid event). */
    public static void recordAdShown() {
        incrementInterstitialCount();
    }

    public static boolean shouldShowBanner() {
        return allowed(KEY_BLOCK_BANNER, KEY_BANNER, KEY_MAX_BANNER);
    }

    public static boolean shouldShowNative() {
        return allowed(KEY_BLOCK_NATIVE, KEY_NATIVE, KEY_MAX_NATIVE);
    }

    public static boolean shouldShowInterstitial() {
        return allowed(KEY_BLOCK_FULL, KEY_FULL, KEY_MAX_FULL);
    }

    public static boolean shouldShowFull() {
        return shouldShowInterstitial();
    }

    private static boolean allowed(String blockKey, String countKey, String maxKey) {
        PrefsStore store = PrefsStore.getInstance();
        if (System.currentTimeMillis() < store.getLong(blockKey)) {
            return false;
        }
        rollPeriod(store);
        int maxClick = store.getInt(KEY_MAX_CLICK, 0);
        if (maxClick > 0 && store.getInt(KEY_CLICKS, 0) >= maxClick) {
            return false;
        }
        int max = store.getInt(maxKey, 0);
        return max <= 0 || store.getInt(countKey, 0) < max;
    }

    private static synchronized void increment(String key) {
        PrefsStore store = PrefsStore.getInstance();
        rollPeriod(store);
        store.putInt(key, store.getInt(key, 0) + 1);
    }

    /**
     * Starts a new counting period (maxTime hours, a day when unset) once the current one is over,
     * with all counts back at 0.
     */
    private static void rollPeriod(PrefsStore store) {
        int hours = store.getInt(KEY_MAX_TIME, 0);
        long period = TimeUnit.HOURS.toMillis(hours > 0 ? hours : 24);
        long now = System.currentTimeMillis();
        if (now - store.getLong(KEY_PERIOD_START) >= period) {
            store.putLong(KEY_PERIOD_START, now);
            store.putInt(KEY_CLICKS, 0);
            store.putInt(KEY_BANNER, 0);
            store.putInt(KEY_NATIVE, 0);
            store.putInt(KEY_FULL, 0);
        }
    }
}
