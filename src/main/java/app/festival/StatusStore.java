package app.festival;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * The subscription status that the billing checks store: 3 while a subscription is active, 1
 * when none is. It is kept in SharedPrefs, so it holds across launches; 0 means never checked.
 */
public final class StatusStore {
    public static final String KEY_SUBSCRIBE_STATUS = "key_subscribe_status";
    public static final long STATUS_SUBSCRIBED = 3L;

    public static StatusStore instance;

    public static synchronized StatusStore getInstance() {
        if (instance == null) {
            instance = new StatusStore();
        }
        return instance;
    }

    public final void setStatus(Long status) {
        SharedPrefs.getInstance().putLong(KEY_SUBSCRIBE_STATUS, status);
    }

    public final Long getStatus() {
        return SharedPrefs.getInstance().getLong(KEY_SUBSCRIBE_STATUS, 0L);
    }

    public static boolean isPro() {
        return getInstance().getStatus() == STATUS_SUBSCRIBED;
    }
}
