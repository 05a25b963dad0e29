/*
 * Runnable built from ad utilities, a loader and a request, all fixed at construction. When run,
 * it checks the utilities' state. Only if they are neither destroyed nor finished does it set the
 * timeout flag and ask the loader to load the request.
 */
package resource.transcode;

import ads.loader.AdLoader2;
import ads.loader.AdSelector;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import com.fentavel.muse.pad.bit.platform.rewarded.BaseRewardedAdUtils;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadRunnable implements Runnable {
    public final AdLoader2 loader;
    public final AdSelector request;
    public final BaseRewardedAdUtils utils;

    public RewardedLoadRunnable(BaseRewardedAdUtils utils, AdLoader2 loader, AdSelector request) {
        this.utils = utils;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        BaseRewardedAdUtils baseRewardedAdUtils = this.utils;
        AdLoader2 loader = this.loader;
        AdSelector adSelector = this.request;
        // All three references are checked first, so a missing one fails here with a
        // NullPointerException instead of deeper in the load.
        Intrinsics.checkNotNull(baseRewardedAdUtils, LogStringTable.getString(-82245353810813L));
        Intrinsics.checkNotNull(loader, LogStringTable.getString(-82275418581885L));
        Intrinsics.checkNotNull(adSelector, LogStringTable.getString(-82309778320253L));
        // On timeout, fall through to the next loader unless loading already finished.
        if (!baseRewardedAdUtils.isDestroy() && !baseRewardedAdUtils.isFinishLoad()) {
            LogStringTable.getString(-82348433025917L);
            AdSession adSession = SkipConfig.Companion.getInstance().session;
            // The flag is set before loading begins, so anything that reads it during the new load
            // already sees true.
            baseRewardedAdUtils.setTimeout(true);
            try {
                loader.loadAd(adSelector);
            } catch (Exception e) {
                // A failing load is printed and swallowed, so the runnable ends normally.
                e.printStackTrace();
            }
        }
    }
}
