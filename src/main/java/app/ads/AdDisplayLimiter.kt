/*
 * Decides whether an ad placement may be shown and keeps the per-placement counters behind that
 * decision. Ad settings and counters live in CacheStore as Base64 strings of JSON maps keyed by
 * placement: adMessages maps keys to AdMessage, and firstDayCounts, displayCounts and dailyCounts
 * map keys to integers. canShowAd runs hasValidAdConfig, then the day-0 firstTimes gate, then
 * intervalTimes spacing on displayCounts. recordAdOpportunity feeds the first two counters through
 * incrementCounter. Read paths turn empty or undecodable data into null, 0 or false.
 */
package app.ads

import android.util.TypedValue
import ads.loader.AdSelector
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.ads.callback.AppSession
import app.ads.crypto.StringCipher
import com.fentavel.muse.pad.bit.platform.beans.AdMessage
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import iab.ui.CacheStore

class AdDisplayLimiter {
    companion object {
        @JvmStatic
        fun recordImpression(placementId: String) {
            val cacheStore: CacheStore = CacheStore.instance()
            incrementCounter(cacheStore.displayCounts, placementId, DisplayCountsSetter)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun getAdMessage(activity: Activity, placementKey: String): AdMessage? {
            return try {
                val cacheStore = CacheStore.instance()
                if (TextUtils.isEmpty(cacheStore.adMessages)) {
                    StringCipher.decode(-52214942477181L)
                    AppSession.instance().logger
                    return null
                }
                val gson = Gson()
                val value = cacheStore.adMessages
                val jsonBytes = Base64.decode(value!!, Base64.NO_WRAP)
                val type = object : TypeToken<MutableMap<String, AdMessage>>() {}.type
                val json = String(jsonBytes, Charsets.UTF_8)
                val adMessageMap = gson.fromJson<Map<String, AdMessage>>(json, type)
                adMessageMap[placementKey]
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun getImpressionCount(activity: Activity, placementKey: String): Int {
            return countFromCache(CacheStore.instance().firstDayCounts, placementKey)
        }

        /**
         * Returns 0 for a null or empty cache, a missing key, or data that fails to decode.
         * Example: Base64 of {"home":3} with placementKey "home" gives 3.
         */
        @JvmStatic
        fun countFromCache(cache: String?, placementKey: String): Int {
            return try {
                if (TextUtils.isEmpty(cache)) return 0
                val jsonBytes = Base64.decode(cache!!, Base64.NO_WRAP)
                val type = object : TypeToken<Map<String, Int>>() {}.type
                val json = String(jsonBytes, Charsets.UTF_8)
                val map = Gson().fromJson<Map<String, Int>>(json, type)
                map[placementKey] ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun recordAdOpportunity(activity: Activity?, placementKey: String?) {
            if (activity != null && placementKey != null) {
                val elapsedDays = AppConfig.getElapsedDays()
                if (elapsedDays == 0L) {
                    val adMessage = getAdMessage(activity, placementKey)
                    val currentCount = getImpressionCount(activity, placementKey)
                    // A missing AdMessage also counts toward firstDayCounts.
                    if (adMessage == null || currentCount < adMessage.firstTimes) {
                        val cacheStore = CacheStore.instance()
                        incrementCounter(cacheStore.firstDayCounts, placementKey, FirstDayCountsSetter)
                        StringCipher.decode(-52640144239485L)
                        StringCipher.decode(-52661619075965L)
                        AppSession.instance().logger
                    } else {
                        recordImpression(placementKey)
                        StringCipher.decode(-52700273781629L)
                        StringCipher.decode(-52721748618109L)
                        AppSession.instance().logger
                    }
                } else {
                    recordImpression(placementKey)
                    StringCipher.decode(-52751813389181L)
                    StringCipher.decode(-52773288225661L)
                    AppSession.instance().logger
                }
            }
        }


        @JvmStatic
        fun incrementCounter(cache: String?, placementKey: String, store: (String) -> Unit) {
            AdSelector.daily.refresh()
            val adCountMap: MutableMap<String, Int> =
                if (TextUtils.isEmpty(cache)) {
                    HashMap()
                } else {
                    val decodedBase64 = Base64.decode(cache!!, Base64.NO_WRAP)
                    val typeToken = IntegerMapTypeToken().type
                    Gson().fromJson(String(decodedBase64, Charsets.UTF_8), typeToken)
                }
            val currentCount = adCountMap[placementKey] ?: 0
            adCountMap[placementKey] = currentCount + 1
            val jsonStr = Gson().toJson(adCountMap)
            val encodedBase64 = Base64.encodeToString(jsonStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            store.invoke(encodedBase64)
        }

        @JvmStatic
        fun getDailyCount(activity: Activity, placementKey: String): Int {
            val cacheStore: CacheStore = CacheStore.instance()
            if (TextUtils.isEmpty(cacheStore.dailyCounts)) {
                return 0
            }
            val gson = Gson()
            val jsonBytes = Base64.decode(
                cacheStore.dailyCounts!!,
                Base64.NO_WRAP
            )
            val type = object : TypeToken<MutableMap<String?, Int?>?>() {}.type
            val dailyStr = String(jsonBytes, Charsets.UTF_8)
            return gson.fromJson<MutableMap<String, Int>>(dailyStr, type)
                .get(placementKey)
                ?: 0
        }

        @JvmStatic
        fun canShowAd(activity: Activity, placementKey: String): Boolean {
            return try {
                if (!hasValidAdConfig(activity, placementKey)) return false

                val adMessage = getAdMessage(activity, placementKey) ?: return false
                val elapsedDays = AppConfig.getElapsedDays()

                // On day 0, the ad stays blocked until the firstDayCounts count reaches firstTimes.
                if (elapsedDays == 0L) {
                    val currentImpressionCount = getImpressionCount(activity, placementKey)
                    val firstTimes = adMessage.firstTimes
                    if (currentImpressionCount < firstTimes) {
                        StringCipher.decode(-52549949926269L)

                        adMessage.firstTimes
                        AppSession.instance().logger
                        return false
                    }
                }

                StringCipher.decode(-52863482538877L)
                StringCipher.decode(-52902137244541L)
                val displayCounts = CacheStore.instance().displayCounts
                val displayedCount = countFromCache(displayCounts, placementKey)


                // Allows one show per intervalTimes + 1 recorded impressions. With intervalTimes 2
                // the divisor is 3, so counts 0 and 3 pass while 1, 2, 4 and 5 are blocked;
                // intervalTimes 0 passes every count. An intervalTimes of -1 divides by zero, and
                // the catch returns false.
                val intervalMod = displayedCount % (adMessage.intervalTimes + 1)
                if (intervalMod == 0) {
                    true
                } else {
                    StringCipher.decode(-52592899599229L)

                    adMessage.intervalTimes
                    intervalMod
                    AppSession.instance().logger
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun hasValidAdConfig(activity: Activity, placementKey: String): Boolean {
            AdSelector.daily.refresh()
            try {
                val adMessage = getAdMessage(activity, placementKey)
                if (adMessage == null) {
                    placementKey + StringCipher.decode(-51965834374013L)
                    AppSession.instance().logger
                    return false
                }

                if (adMessage.ads.isEmpty()) {
                    placementKey + StringCipher.decode(-52013079014269L)

                    AppSession.instance().logger
                    return false
                }

                // Stops at the first ad with a non-empty adid, so only a list whose adids are all
                // null or empty is rejected.
                var allEmpty = true
                for (ad in adMessage.ads) {
                    if (!TextUtils.isEmpty(ad.adid)) {
                        allEmpty = false
                        break
                    }
                }
                if (allEmpty) {
                    placementKey + StringCipher.decode(-52051733719933L)
                    AppSession.instance().logger
                    return false
                }

                val dailyCount = getDailyCount(activity, placementKey)
                val maxDailyCount = adMessage.dayMaxTimes

                return if (dailyCount >= maxDailyCount) {
                    placementKey + StringCipher.decode(-52094683392893L)
                    AppSession.instance().logger
                    false
                } else true

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    }

}
