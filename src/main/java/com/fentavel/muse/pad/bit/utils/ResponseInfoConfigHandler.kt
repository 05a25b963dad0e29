/*
 * Stores the result of an info config request. From the app info section it keeps server time,
 * whitelist status and ad frequency settings, and it also builds a merged list of ad trigger
 * rules. The two sections are processed independently, so one can be applied when the other is
 * missing.
 */
package com.fentavel.muse.pad.bit.utils

import android.util.Base64
import com.fentavel.muse.pad.bit.repository.beans.ResponseAdRules
import com.fentavel.muse.pad.bit.repository.beans.ResponseAppInfo
import com.fentavel.muse.pad.bit.repository.beans.ResponseInfoConfig
import com.google.gson.Gson
import app.function.ThrowingConsumer
import org.json.JSONObject
import app.telemetry.AdFrequencyPolicy
import app.telemetry.PrefsStore

object ResponseInfoConfigHandler : ThrowingConsumer<Any> {
    override fun accept(response: Any) {
        val resp = response as ResponseInfoConfig
        // Stamping here satisfies the eight-hour throttle in AppConfigUpdater even when the body
        // carries no usable data.
        SharedPrefs.getInstance().putLong("key_get_info_config_time_millis", System.currentTimeMillis())

        if (resp.code == 200 && resp.data != null && resp.data!!.appInfo != null && resp.data!!.appInfo!!.status == 200) {
            val appInfo = resp.data!!.appInfo!!.data as ResponseAppInfo
            val webTimeMillis = appInfo.currentTime
            if (webTimeMillis > 0L) {
                // The first positive server time is kept as the install time and never
                // overwritten, while the current web time is refreshed on every response.
                if (PrefsStore.getInstance().getLong("FIRST_WEB_INSTALL_TIME") == 0L) {
                    PrefsStore.getInstance().putLong("FIRST_WEB_INSTALL_TIME", webTimeMillis)
                }
                PrefsStore.getInstance().putLong("CURRENT_WEB_TIME_MILLIS", webTimeMillis)
            }

            PrefsStore.getInstance().putBoolean("IS_AD_DEEP_USER", appInfo.isWhiteList)
            SharedPrefs.getInstance().putBoolean("key_get_bl", true)
            SubscriptionNavigator.updateUserType()

            try {
                // Each policy gets its own try, so a malformed section does not block the other.
                AdFrequencyPolicy.applyRemoteConfig(JSONObject(Gson().toJson(appInfo.invalidAdCheck)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                AdFrequencyPolicy.applyFrequencyConfig(JSONObject(Gson().toJson(appInfo.developmentAdSetting)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (resp.data != null && resp.data!!.triggerRule != null) {
            val localRules = AdRulesUtils.loadAdRules()
            val platformToLocal = AdRulesUtils.mapByPlatform(localRules)
            val remoteRules = AdRulesUtils.mapByPlatform(resp.data!!.triggerRule)
            val merged = HashMap(remoteRules)
            // In merged, local entries replace remote ones for the same platform. The loop keeps
            // the remote rule only when its unlock time is later: local 100 against remote 250
            // keeps remote, and remote 50 keeps local.
            merged.putAll(platformToLocal)

            val finalRules = ArrayList<ResponseAdRules>()
            for ((key, value) in merged) {
                val remote = remoteRules[key]
                if (remote != null && value.unlockTimeMillis < remote.unlockTimeMillis) {
                    finalRules.add(remote)
                } else {
                    finalRules.add(value)
                }
            }

            val gson = Gson()
            val json = gson.toJson(finalRules)
            val encoded = String(Base64.encode(json.toByteArray(), Base64.NO_WRAP))
            SharedPrefs.getInstance().putString("KEY_AD_RULES", encoded)
        }
    }
}
