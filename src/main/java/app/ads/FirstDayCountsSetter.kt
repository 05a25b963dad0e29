package app.ads

import iab.ui.CacheStore

/**
 * Callback for incrementCounter that stores the day-0 first-times counter in firstDayCounts.
 */
object FirstDayCountsSetter : (String) -> Unit {
    override fun invoke(value: String) {
        val cacheStore: CacheStore = CacheStore.instance()
        cacheStore.firstDayCounts = value
    }
}
