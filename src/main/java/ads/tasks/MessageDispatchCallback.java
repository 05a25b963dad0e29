package ads.tasks;

import app.cache.PlatformMessageCache;

import kotlin.jvm.internal.Intrinsics;

import app.ads.crypto.LogStringTable;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.full.FullCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

/**
 * Receives a PlatformMessage for a FullCustom ad and stores it on the ad. It then asks
 * PlatformMessageCache to prefetch the message's media, with an AdShowCallback as the first
 * callback and the supplied action as the second.
 */
public final class MessageDispatchCallback implements Action1 {
    public final FullCustom custom;
    public final Action1 action;

    public MessageDispatchCallback(FullCustom custom, Action1 action) {
        this.custom = custom;
        this.action = action;
    }

    @Override
    public final void call(Object value) {
        FullCustom custom = this.custom;
        Action1 action = this.action;
        PlatformMessage platformMessage = (PlatformMessage) value;
        Intrinsics.checkNotNullParameter(custom, LogStringTable.lookup(-17636160777085L));
        Intrinsics.checkNotNullParameter(action, LogStringTable.lookup(-17666225548157L));
        // Stored before the prefetch starts, so the ad holds its message by the time any callback
        // runs.
        custom.platformMessage = platformMessage;
        PlatformMessageCache.Loader loader = PlatformMessageCache.instance;
        Intrinsics.checkNotNullExpressionValue(platformMessage, LogStringTable.lookup(-17709175221117L));
        AdShowCallback adShowCallback = new AdShowCallback(custom);
        // The prefetch gets the AdShowCallback, which marks the ad ready, and the caller's own
        // action as the other callback.
        loader.prefetchMedia(platformMessage, adShowCallback, action);
    }
}
