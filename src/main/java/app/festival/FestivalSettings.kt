/*
 * Lazily created, lock-guarded singleton holding one active flag that starts true.
 */
package app.festival

class FestivalSettings {
    var active: Boolean = true

    companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FestivalSettings() }
        fun getInstance(): FestivalSettings = instanceLazy.value
    }
}
