/*
 * Adapts the Smaato native SDK to the shared native-ad base class. load passes an OooO00o_2 built
 * from this instance and 4 to StatManager's postRunOnUiThread. The companion load builds a
 * NativeAdRequest for the ad space id and starts NativeAd.loadAd with a SmaatoAdListener; of that
 * listener's callbacks, only the failure callback acts.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.OooO00o_2
import ads.loader.AdLoader2
import ads.loader.AdSelector
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.smaato.sdk.core.lifecycle.Lifecycling
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.nativead.NativeAdError
import com.smaato.sdk.nativead.NativeAdRenderer
import com.smaato.sdk.nativead.NativeAdRequest

/**
 * Smaato native adapter. A missing ad space id, a thrown load or a failed load hands the request
 * back to the loader.
 */
class NativeSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    adSelector: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, adSelector) {
    var requestAds: NativeAdRequest? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(
            OooO00o_2(this, 4)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    class SmaatoAdListener(val nativeSmaato: NativeSmaato) : NativeAd.Listener {
        override fun onAdLoaded(nativeAd: NativeAd, renderer: NativeAdRenderer) {
        }

        override fun onAdFailedToLoad(nativeAd: NativeAd, error: NativeAdError) {
            // The attempt is released, then the loader moves on to the next load for the same
            // request; an exception from loadAd is only printed.
            nativeSmaato.onDestroy()
            try {
                nativeSmaato.loader.loadAd(nativeSmaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdImpressed(nativeAd: NativeAd) {
        }

        override fun onAdClicked(nativeAd: NativeAd) {
        }

        override fun onTtlExpired(nativeAd: NativeAd) {
        }
    }

    companion object {
        @JvmStatic
        fun load(mNativeSmaato: NativeSmaato) {
            // TextUtils.isEmpty is true for a null or zero-length id. In that case no SDK request
            // is made and the request goes straight to the loader outside any try, so an exception
            // from that call reaches the caller.
            if (TextUtils.isEmpty(mNativeSmaato.adid)) {
                LogStringTable.decode(-25998462102397L)
                if (SkipConfig.getInstance().session != null) {
                }
                mNativeSmaato.loader.loadAd(mNativeSmaato.request)
                return
            }
            // shouldReturnUrlsForImageAssets(false) tells the SDK not to return image assets as
            // bare URLs.
            val adRequest = NativeAdRequest.builder().adSpaceId(mNativeSmaato.adid)
                .shouldReturnUrlsForImageAssets(false).build()
            try {
                // Lifecycling.of wraps the activity for the SDK, and the listener keeps a
                // reference to this adapter so a failed load can reach its loader and request.
                NativeAd.loadAd(
                    Lifecycling.of(mNativeSmaato.activity),
                    adRequest,
                    SmaatoAdListener(mNativeSmaato)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    mNativeSmaato.loader.loadAd(mNativeSmaato.request)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }
}
