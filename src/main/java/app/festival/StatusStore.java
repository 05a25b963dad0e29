package app.festival;

import com.fentavel.muse.pad.bit.utils.ProfilePrefs;

/**
 * The subscription status that the billing checks store: 3 while a subscription is active, 1
 * when none is. It is the sub_status that ProfilePrefs reads, so the subscribe pages see what the
 * checks store; it holds across launches, and 0 means never checked.
 */
public final class StatusStore {
    public static final long STATUS_SUBSCRIBED = 3L;

    public static StatusStore instance;

    public static synchronized StatusStore getInstance() {
        if (instance == null) {
            instance = new StatusStore();
        }
        return instance;
    }

    public final void setStatus(Long status) {
        ProfilePrefs.getInstance().prefs.edit().putLong("sub_status", status).apply();
    }

    public final Long getStatus() {
        return ProfilePrefs.getInstance().getSubStatus();
    }

    public static boolean isPro() {
        return getInstance().getStatus() == STATUS_SUBSCRIBED;
    }
}
