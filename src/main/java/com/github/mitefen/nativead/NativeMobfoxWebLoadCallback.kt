/*
 * Parses a JSON response string into a MobfoxNativeData bean with Gson, copies its click url,
 * trackers and asset values into the given NativeAdHolder, then posts a NativeAdRunnable for that
 * holder. Each failure path (empty input, a parse exception, a non-empty error field in the bean,
 * or an exception while copying) reports through onError and returns before anything is posted.
 * This means the runnable is posted only after the copy step finishes without throwing.
 */
package com.github.mitefen.nativead

import android.text.TextUtils
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import com.github.mitefen.beans.MobfoxNativeData
import com.google.gson.Gson
import tasks.NativeAdRunnable
import holder.NativeAdHolder
import app.ads.crypto.StringDecoder

class NativeMobfoxWebLoadCallback(
        private val onError: Action1<Exception>,
        private val nativeAd: NativeAdHolder
) : Action1<String> {

    override fun call(s: String) {
        if (TextUtils.isEmpty(s)) {
            onError.call(Exception(StringDecoder.decode(-34027801094060L)))
            return
        }
        val bean: MobfoxNativeData
        try {
            bean = Gson().fromJson<MobfoxNativeData>(s, MobfoxNativeData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            onError.call(e)
            return
        }
        // The JSON can parse without error yet carry an error text, which then becomes the
        // exception message.
        if (!TextUtils.isEmpty(bean.error)) {
            onError.call(Exception(bean.error))
            return
        }
        try {
            // Each ?. chain assigns null when any level of adm is missing, instead of throwing.
            nativeAd.clickUrl = bean.adm?.nativeE?.link?.url
            nativeAd.clickTrackers = bean.adm?.nativeE?.link?.clicktrackers
            nativeAd.impressionTrackers = bean.adm?.nativeE?.imptrackers
            val assets = bean.adm?.nativeE?.assets
            if (assets != null) {
                // Each asset id fills one field of the holder
                for (assetsBean in assets) {
                    // Null entries and ids not listed fall to the empty else branch and are
                    // ignored, and a repeated id overwrites the earlier value.
                    when (assetsBean?.id) {
                        29901L -> nativeAd.title = assetsBean?.title?.text
                        29902L -> nativeAd.firstImageUrl = assetsBean?.img?.url
                        29903L -> nativeAd.secondImageUrl = assetsBean?.img?.url
                        29904L -> nativeAd.firstDataValue = assetsBean?.data?.value
                        299014L -> nativeAd.secondDataValue = assetsBean?.data?.value
                        else -> {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError.call(e)
            return
        }
        // Posted only on the success path, after all fields above are assigned.
        StatManager.getInstance().postRunOnUiThread(NativeAdRunnable(nativeAd, 3))
    }
}
