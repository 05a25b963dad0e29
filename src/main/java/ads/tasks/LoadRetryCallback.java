/*
 * Failure callback for a FullCustom ad. It receives a Throwable, destroys the ad and hands the
 * request back to its loader.
 */
package ads.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;

import com.fentavel.muse.pad.bit.platform.full.FullCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

public final class LoadRetryCallback implements Action1 {
    public final FullCustom custom;

    public LoadRetryCallback(FullCustom custom) {
        this.custom = custom;
    }

    @Override
    public final void call(Object value) {
        FullCustom custom = this.custom;
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(custom, LogStringTable.lookup(-17451477183357L));
        LogStringTable.lookup(-17481541954429L);
        // A null value throws here, before the ad is destroyed or the request is passed on.
        error.getMessage();
        AdSession session = SkipConfig.Companion.getInstance().session;
        // The failed ad is destroyed before the loader is asked to load the request again.
        custom.onDestroy();

        try {
            custom.getLoader().loadAd(custom.getRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
