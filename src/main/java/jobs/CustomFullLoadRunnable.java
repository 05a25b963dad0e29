package jobs;

import com.fentavel.muse.pad.bit.platform.full.FullCustom;

import ads.tasks.LoadRetryCallback;
import ads.tasks.MessageDispatchCallback;
import app.cache.PlatformMessageCache;

/**
 * Loads a custom full-screen ad. Kind 1 fetches the ad's message, which MessageDispatchCallback
 * attaches to the ad before its media is prefetched; a failure drops the ad and the request goes
 * on to its next candidate.
 */
public final class CustomFullLoadRunnable implements Runnable {
    public final FullCustom custom;
    public final int kind;

    public CustomFullLoadRunnable(FullCustom custom, int kind) {
        this.custom = custom;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            LoadRetryCallback retry = new LoadRetryCallback(custom);
            PlatformMessageCache.Loader.fetchMessage(custom.getAdid(), new MessageDispatchCallback(custom, retry), retry);
        }
    }
}
