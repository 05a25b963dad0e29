/*
 * Success callback for prefetching the media of a custom rewarded ad. It stores the received map
 * on the wrapper. Then, if neither the wrapper nor its activity has been destroyed, it reports the
 * wrapper as a ready ad view to the listener held by the request.
 */
package resource.transcode;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.util.Map;

import app.ads.AdEventListener;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedCustomMapAction implements Action1 {
    public final RewardedCustom rewardedCustom;

    public RewardedCustomMapAction(RewardedCustom rewardedCustom) {
        this.rewardedCustom = rewardedCustom;
    }

    @Override
    public final void call(Object o) {
        RewardedCustom rewardedCustom = this.rewardedCustom;
        Map map = (Map) o;
        Intrinsics.checkNotNull(rewardedCustom, LogStringTable.getString(-67303162588029L));
        Intrinsics.checkNotNullExpressionValue(map, LogStringTable.getString(-67333227359101L));
        // The map is stored even when the checks below find the wrapper destroyed.
        rewardedCustom.urlMapping = map;
        // A result for a destroyed wrapper, or for a destroyed activity, is not reported to
        // anyone.
        if (rewardedCustom.isDestroy() || rewardedCustom.getActivity().isDestroyed()) {
            rewardedCustom.getActivity().getClass().toString();
            LogStringTable.getString(-67028284681085L);
            rewardedCustom.isDestroy();
            AdSession adSession = SkipConfig.Companion.getInstance().session;
            return;
        }
        LogStringTable.getString(-67097004157821L);
        AdSession adSession = SkipConfig.Companion.getInstance().session;
        AdEventListener adEventListener = rewardedCustom.getRequest().cacheRef;
        // A request without a listener keeps the map and reports nothing.
        if (adEventListener != null) {
            rewardedCustom.getAdsStatus();
            rewardedCustom.getPage();
            rewardedCustom.getAdid();
            // The wrapper itself is passed as the ready ad, and the second argument is always null
            // here.
            adEventListener.onAdViewReady(rewardedCustom, null);
        }
    }
}
