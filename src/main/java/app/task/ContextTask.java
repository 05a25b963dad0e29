package app.task;

import android.content.Context;

import com.fentavel.muse.pad.bit.BroadcastRegisterCenter;
import com.fentavel.muse.pad.bit.outside.adad.utils.NewsUtils;

import app.ads.SdkCallbacks;

/**
 * Shows the top news card over other apps, at most once a minute: once the news picture has
 * loaded, the card activity opens.
 */
public final class ContextTask implements Runnable {
    public static final long MIN_INTERVAL_MILLIS = 60000L;
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        if (now - BroadcastRegisterCenter.lastTriggerTime < MIN_INTERVAL_MILLIS) {
            return;
        }
        BroadcastRegisterCenter.lastTriggerTime = now;
        NewsUtils.canShow(context, SdkCallbacks.beatLauncher);
    }
}
