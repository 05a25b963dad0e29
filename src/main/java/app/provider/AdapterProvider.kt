/*
 * Contract whose single method returns an AppInfo.
 */
package app.provider

import app.festival.AppInfoUtil.AppInfo

interface AdapterProvider {
    fun getAdapter(): AppInfo
}
