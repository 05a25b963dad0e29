package app.ads

import iab.ui.CacheStore

/**
 * Callback for incrementCounter that stores the interval-spacing counter in displayCounts.
 */
object DisplayCountsSetter : (String) -> Unit {
    override fun invoke(value: String) {
        val cacheStore: CacheStore = CacheStore.instance()
        cacheStore.displayCounts = value
    }
}
