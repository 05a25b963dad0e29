/*
 * This is the failure action shared by a custom native ad's message fetch and its media prefetch.
 * It destroys the ad and then passes the request back to its loader.
 */
package app.ad.nativead;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;

import com.fentavel.muse.pad.bit.platform.nativead.NativeCustom;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class NativeLoadFailureHandler implements Action1 {
    public final NativeCustom custom;

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action1
    public final void call(Object error) {
        NativeCustom nativeCustom = this.custom;
        // The error must be a non-null Throwable, because getMessage is called on it before the
        // try.
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(nativeCustom, LogStringTable.decode(-24289065118589L));
        LogStringTable.decode(-24319129889661L);
        throwable.getMessage();
        AdSession adSession = SkipConfig.companion.getInstance().session;
        // onDestroy runs before the reload, so the ad is torn down before its request is used
        // again.
        nativeCustom.onDestroy();
        try {
            // Reload errors are printed and not passed on.
            nativeCustom.getLoader().loadAd(nativeCustom.getRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NativeLoadFailureHandler(NativeCustom nativeCustom) {
        this.custom = nativeCustom;
    }
}
