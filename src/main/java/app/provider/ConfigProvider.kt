package app.provider

import app.placeholder.Placeholder

interface ConfigProvider {
    fun getConfig(): Placeholder
}
