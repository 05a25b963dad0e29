package app.festival

class Settings2 {
    var active: Boolean = true

    companion object {
        /**
         * Built on first access. SYNCHRONIZED makes concurrent first calls receive the same
         * instance.
         */
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Settings2() }
        fun getInstance(): Settings2 = instanceLazy.value
    }
}
