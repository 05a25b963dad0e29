package app.ad.nativead;

import app.ads.crypto.LogStringTable;
import app.cache.PlatformMessageCache;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.platform.nativead.NativeCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success callback for a fetched message. It stores the message on the ad, then prefetches the
 * message's media, passing a NativeAdViewBuilder and the given failure action on to the cache.
 */
public final class NativeMessageAction implements Action1 {
    public final NativeCustom custom;
    public final Action1 failureAction;

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action1
    public final void call(Object message) {
        NativeCustom nativeCustom = this.custom;
        PlatformMessage platformMessage = (PlatformMessage) message;
        Intrinsics.checkNotNullParameter(nativeCustom, LogStringTable.decode(-24482338646909L));
        Intrinsics.checkNotNullParameter(failureAction, LogStringTable.decode(-24512403417981L));
        // This must run before the prefetch, because NativeAdViewBuilder reads the message back
        // from the ad, not from its argument.
        nativeCustom.platformMessage = platformMessage;
        PlatformMessageCache.Loader platformMessageCache = PlatformMessageCache.instance;
        Intrinsics.checkNotNullExpressionValue(platformMessage, LogStringTable.decode(-24555353090941L));
        platformMessageCache.prefetchMedia(platformMessage, new NativeAdViewBuilder(nativeCustom), failureAction);
    }

    public NativeMessageAction(NativeCustom nativeCustom, Action1 failureAction) {
        this.custom = nativeCustom;
        this.failureAction = failureAction;
    }
}
