package app.device;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * Remembers when each promotion last showed, so one shows at most once a day.
 */
public final class PromoHelper {
    public static final String KEY_PREFIX = "key_promo_last_show_";
    public static final long INTERVAL_MILLIS = 24L * 60L * 60L * 1000L;

    public static boolean canTrigger(String key) {
        long last = SharedPrefs.getInstance().getLong(KEY_PREFIX + key, 0L);
        return System.currentTimeMillis() - last >= INTERVAL_MILLIS;
    }

    public static void markShown(String key) {
        SharedPrefs.getInstance().putLong(KEY_PREFIX + key, System.currentTimeMillis());
    }
}
