/*
 * Contract whose single method returns a Placeholder configuration.
 */
package app.provider

import app.placeholder2.Placeholder

interface ConfigProvider {
    fun getConfig(): Placeholder
}
