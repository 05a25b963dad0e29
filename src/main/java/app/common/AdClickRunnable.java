/*
 * A Runnable that runs one of two deferred calls, chosen by the integer kind. Kind 0 forwards a
 * click on a LevelPlay native ad, with its AdInfo, to the ad's interaction listener. Every other
 * kind passes target and argument to a static method of a media3 player class. Target and argument
 * are untyped and cast inside run, so each caller must pair them with the matching kind.
 */
package app.common;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;

import kotlin.jvm.internal.Intrinsics;

public final class AdClickRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AdClickRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) this.target;
                AdInfo adInfo = (AdInfo) this.argument;
                // Throws through the Kotlin null check before any listener lookup if no native ad
                // was supplied.
                Intrinsics.checkNotNullParameter(levelPlayNativeAd, "this$0");
                NativeAdInteractionListener nativeAdInteractionListener = levelPlayNativeAd.OooO0OO;
                // With no interaction listener set, the click is dropped without any callback.
                if (nativeAdInteractionListener != null) {
                    nativeAdInteractionListener.onAdClicked(levelPlayNativeAd, adInfo);
                    return;
                }
                return;
            // Every kind other than 0 lands here; 1 and 7 behave the same.
            default:
                io.bidmachine.media3.exoplayer.OooO00o_2.OooOo00((io.bidmachine.media3.exoplayer.OooO00o_2) this.target,
                        (ExoPlayerImplInternal.PlaybackInfoUpdate) this.argument);
                return;
        }
    }
}
