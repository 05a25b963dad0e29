/*
 * Error callback for a custom rewarded ad. Given a throwable, it destroys the ad wrapper and then
 * asks the wrapper's loader to load the wrapper's request.
 */
package resource.transcode;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedCustomErrorAction implements Action1 {
    public final RewardedCustom rewardedCustom;

    public RewardedCustomErrorAction(RewardedCustom rewardedCustom) {
        this.rewardedCustom = rewardedCustom;
    }

    @Override
    public final void call(Object o) {
        RewardedCustom rewardedCustom = this.rewardedCustom;
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNull(rewardedCustom, LogStringTable.getString(-67178608536445L));
        LogStringTable.getString(-67208673307517L);
        error.getMessage();
        AdSession adSession = SkipConfig.Companion.getInstance().session;
        // Destroying happens first so that a media callback arriving later for this wrapper sees
        // isDestroy and does not report the ad as ready.
        rewardedCustom.onDestroy();
        try {
            // A failure while starting that load is printed and swallowed, so the exception does
            // not propagate out of this callback.
            rewardedCustom.getLoader().loadAd(rewardedCustom.getRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
