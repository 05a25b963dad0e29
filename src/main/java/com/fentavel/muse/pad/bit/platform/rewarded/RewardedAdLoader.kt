package com.fentavel.muse.pad.bit.platform.rewarded

import ads.loader.AdLoader2
import android.text.TextUtils
import app.cache.PlatformMessageCache
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1

/**
 * The result of a house rewarded ad's load: its message and the local files of its media, or a
 * failure.
 */
interface RewardedAdCallback {
    fun onLoaded(platformMessage: PlatformMessage?, urlMapping: MutableMap<String, String>?)

    fun onFail(message: String?)
}

/**
 * Loads a house rewarded ad: its message for the ad id (cached up to 8 hours), then its media
 * files. An ad without an id hands the request back to the loader.
 */
object RewardedAdLoader {
    fun load(callback: RewardedAdCallback, ad: RewardedCustom, loader: AdLoader2) {
        if (TextUtils.isEmpty(ad.adid)) {
            loader.loadAd(ad.request)
            return
        }
        val onError = object : Action1<Throwable> {
            override fun call(t: Throwable) {
                callback.onFail(t.message)
            }
        }
        PlatformMessageCache.fetchMessage(ad.adid, object : Action1<PlatformMessage> {
            override fun call(message: PlatformMessage) {
                PlatformMessageCache.prefetchMedia(message, object : Action1<MutableMap<String, String>> {
                    override fun call(mapping: MutableMap<String, String>) {
                        callback.onLoaded(message, mapping)
                    }
                }, onError)
            }
        }, onError)
    }
}
