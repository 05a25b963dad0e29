// Stand-in for the ad-quality SDK's server side (not rebuilt); see the class comment.
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's session with its ad-quality server. That service is not rebuilt: the session is ready
 * at once but never online, so nothing is sent; tasks posted to it run on the SDK's worker.
 */
public final class AdSessionManager {
    private static final AdSessionManager instance = new AdSessionManager();
    public boolean online;
    public boolean pending;
    public boolean active;

    public static AdSessionManager getInstance() {
        return instance;
    }

    public final void post(Task task) {
        Scheduler.getWorkerHandler().post(task);
    }

    public final boolean isOnline() {
        return online;
    }

    public final boolean isPending() {
        return pending;
    }

    public final boolean isReady() {
        return true;
    }

    public final boolean isActive() {
        return active;
    }

    /** No server gave the session any ad unit. */
    public final boolean hasAdUnit(String key, String adUnitId) {
        return false;
    }

    /** Told when the session could not start. */
    public interface Listener {
        void onTimeout();

        void onNoNetwork();
    }
}
