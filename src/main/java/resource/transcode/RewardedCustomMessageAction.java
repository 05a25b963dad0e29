/*
 * Receives the platform message for a custom rewarded ad, stores it on the wrapper and starts
 * media prefetching through the shared message cache loader. A successful prefetch continues in a
 * new map action for the same wrapper. A failed prefetch goes to the error action given at
 * construction.
 */
package resource.transcode;

import app.cache.PlatformMessageCache;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedCustomMessageAction implements Action1 {
    public final RewardedCustom rewardedCustom;
    /**
     * This callback is passed to the prefetch unchanged and serves as its failure path.
     */
    public final Action1 errorAction;

    public RewardedCustomMessageAction(RewardedCustom rewardedCustom, Action1 errorAction) {
        this.rewardedCustom = rewardedCustom;
        this.errorAction = errorAction;
    }

    @Override
    public final void call(Object o) {
        RewardedCustom rewardedCustom = this.rewardedCustom;
        Action1 errorAction = this.errorAction;
        PlatformMessage platformMessage = (PlatformMessage) o;
        Intrinsics.checkNotNull(rewardedCustom, LogStringTable.getString(-67380471999357L));
        Intrinsics.checkNotNull(errorAction, LogStringTable.getString(-67410536770429L));
        // The message is stored before prefetching starts, so it is on the wrapper whatever the
        // prefetch result.
        rewardedCustom.platformMessage = platformMessage;
        PlatformMessageCache.Loader companion = PlatformMessageCache.instance;
        Intrinsics.checkNotNullExpressionValue(platformMessage, LogStringTable.getString(-67453486443389L));
        companion.prefetchMedia(platformMessage, new RewardedCustomMapAction(rewardedCustom), errorAction);
    }
}
