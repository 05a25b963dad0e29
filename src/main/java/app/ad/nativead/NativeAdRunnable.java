/*
 * Runs one of six actions chosen by an integer tag, casting the target to the type that tag
 * expects. Tag 0 starts a custom native ad through a callback chain. fetchMessage hands the
 * message to NativeMessageAction, which stores it and calls prefetchMedia, and that ends in
 * NativeAdViewBuilder building the view. The other tags each make a single call on their target.
 */
package app.ad.nativead;

import android.text.TextUtils;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.cache.PlatformMessageCache;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.platform.nativead.NativeCustom;
import com.mobilefuse.sdk.MobileFuseBannerAd;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRunnable implements Runnable {
    public final int type;
    public final Object target;

    public NativeAdRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                NativeCustom nativeCustom = (NativeCustom) this.target;
                Intrinsics.checkNotNullParameter(nativeCustom, LogStringTable.decode(-24624072567677L));
                // No ad id means there is no message to fetch, so the request is returned to the
                // loader. The decoded string and session read have no effect.
                if (TextUtils.isEmpty(nativeCustom.getAdid())) {
                    LogStringTable.decode(-24654137338749L);
                    AdSession adSession = SkipConfig.companion.getInstance().session;
                    nativeCustom.getLoader().loadAd(nativeCustom.getRequest());
                    return;
                }
                // This one handler is the failure action for the message fetch and, through
                // NativeMessageAction, for the media prefetch, so either failure destroys the ad
                // and reloads.
                NativeLoadFailureHandler failureHandler = new NativeLoadFailureHandler(nativeCustom);
                PlatformMessageCache.instance.fetchMessage(nativeCustom.getAdid(), new NativeMessageAction(nativeCustom, failureHandler), failureHandler);
                return;
            case 1:
                ((LottieAnimationView) this.target).playAnimation();
                return;
            case 2:
                MobileFuseBannerAd.OooO0OO((MobileFuseBannerAd) this.target);
                return;
            case 3:
                DashMediaSource.OooO00o((DashMediaSource) this.target);
                return;
            case 4:
                AdView.OooO0O0((AdView) this.target);
                return;
            default:
                ((MRAIDView) this.target).close();
                return;
        }
    }
}
