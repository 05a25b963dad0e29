package app.provider

interface AdapterProvider {
    fun getAdapter(): AppInfo
}
