package iab.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.App;

/**
 * The ad side's saved state, kept in the app's preferences: the placement config from the server,
 * the display counts per placement (all, day-0 and today's), the cached platform messages and
 * media, and the cache version. Counts and configs are Base64 JSON texts made by their callers.
 */
public final class CacheStore {
    public static CacheStore store;

    public final SharedPreferences prefs;

    public CacheStore(Context context) {
        this.prefs = context.getSharedPreferences("ad_cache_store", Context.MODE_PRIVATE);
    }

    public static synchronized CacheStore instance() {
        if (store == null) {
            store = new CacheStore(App.getAppContext());
        }
        return store;
    }

    private String get(String key) {
        return prefs.getString(key, null);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // The placement config (placement key -> its ad message) as the server sent it.
    public final String getPlacement() {
        return get("placement");
    }

    public final void setPlacement(String value) {
        put("placement", value);
    }

    // The ad messages are read from the stored placement config.
    public final String getAdMessages() {
        return getPlacement();
    }

    // Display counts per placement.
    public final String getDisplayCounts() {
        return get("display_counts");
    }

    public final void setDisplayCounts(String value) {
        put("display_counts", value);
    }

    // Day-0 display counts per placement.
    public final String getFirstDayCounts() {
        return get("first_day_counts");
    }

    public final void setFirstDayCounts(String value) {
        put("first_day_counts", value);
    }

    // Today's display counts per placement, and the day they count for.
    public final String getDailyCounts() {
        return get("daily_counts");
    }

    public final void setDailyCounts(String value) {
        put("daily_counts", value);
    }

    public final String getDailyDay() {
        return get("daily_day");
    }

    public final void setDailyDay(String value) {
        put("daily_day", value);
    }

    public final String getCachedMessages() {
        return get("platform_messages");
    }

    public final void setCachedMessages(String value) {
        put("platform_messages", value);
    }

    public final String getCachedMedia() {
        return get("platform_media");
    }

    public final void setCachedMedia(String value) {
        put("platform_media", value);
    }

    public final String getCacheVersion() {
        return get("cache_version");
    }

    public final void setCacheVersion(String value) {
        put("cache_version", value);
    }
}
