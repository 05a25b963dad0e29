package ads.loader

import android.app.Activity
import app.ads.AdDisplayLimiter
import app.ads.AdEventListener
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import iab.ui.CacheStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One ad request for a placement (page): selectAds takes the placement's configured candidates,
 * in their configured order, and hands them to AdLoader2's waterfall. cacheRef is told how the
 * request ends; recordShow counts a display of this placement for today.
 */
class AdSelector(@JvmField val activity: Activity, @JvmField val page: String) {
    @JvmField
    val selected: MutableList<AdsStatus?> = ArrayList()

    @JvmField
    var cacheRef: AdEventListener? = null

    @JvmField
    var cacheKey: String? = null

    fun getCacheRef(): AdEventListener? = cacheRef

    fun selectAds() {
        selected.clear()
        AdDisplayLimiter.getAdMessage(activity, page)?.ads?.let { selected.addAll(it) }
        AdLoader2.instance.loadAd(this)
    }

    fun recordShow() {
        daily.record(page)
    }

    /**
     * Today's display counts per placement, kept in CacheStore; refresh clears them when the day
     * has changed since they were counted.
     */
    class DailyCounter {
        @Synchronized
        fun refresh() {
            val store = CacheStore.instance()
            val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            if (today != store.dailyDay) {
                store.setDailyCounts(null)
                store.dailyDay = today
            }
        }

        @Synchronized
        fun record(placement: String) {
            val store = CacheStore.instance()
            AdDisplayLimiter.incrementCounter(store.dailyCounts, placement) { store.setDailyCounts(it) }
        }
    }

    companion object {
        @JvmField
        val daily = DailyCounter()
    }
}
