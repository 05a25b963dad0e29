// Stand-in for the Smaato SDK: native ad loading: every load ends in NO_AD_AVAILABLE on the main thread.
package com.smaato.sdk.nativead;

import android.os.Handler;
import android.os.Looper;

import com.smaato.sdk.core.lifecycle.Lifecycle;

public class NativeAd {
    public static void loadAd(Lifecycle lifecycle, NativeAdRequest request, Listener listener) {
        NativeAd nativeAd = new NativeAd();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(nativeAd, NativeAdError.NO_AD_AVAILABLE));
    }

    /** Native ad events; every one is optional. */
    public interface Listener {
        default void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer) {
        }

        default void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error) {
        }

        default void onAdImpressed(NativeAd nativeAd) {
        }

        default void onAdClicked(NativeAd nativeAd) {
        }

        default void onTtlExpired(NativeAd nativeAd) {
        }
    }
}
