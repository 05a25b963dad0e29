/*
 * Throttles two remote config requests and writes their results into local stores. Each fetch is
 * skipped while its timestamp key is under eight hours old. Otherwise it back-dates the key by
 * seven hours before requesting, and the success handler overwrites it with the current time, so
 * only a successful response holds off the next fetch for the full eight hours. AppConfigConsumer
 * spreads the app config sections across caches, and shouldRefreshConfig reports whether either
 * fetch is due.
 */
package com.fentavel.muse.pad.bit.utils

import android.content.Context
import android.util.Base64
import com.fentavel.muse.pad.bit.repository.beans.ResponseAppConfig
import com.fentavel.muse.pad.bit.statistics.utils.SoundEffectCacheUtil
import com.google.gson.Gson
import com.evtavia.fcm.beans.LocalDialogBeans
import app.config.ConfigManager
import app.core.ServiceBinder
import app.telemetry.PrefsStore
import app.function.ThrowingConsumer
import iab.ui.CacheStore
import app.store.DialogStore
import com.fentavel.muse.pad.bit.utils.SharedPrefs
import app.core2.StringHelper
import app.sync.StatisticsRepository
import java.util.concurrent.TimeUnit

class AppConfigUpdater {
    fun fetchAppConfig(context: Context?) {
        if (System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_get_app_config_time_millis", 0L) < TimeUnit.HOURS.toMillis(8L)) {
            return
        }
        // Example: if the request fails, the stamp is left seven hours old, so a call one hour
        // later passes the eight-hour check.
        SharedPrefs.getInstance().putLong("key_get_app_config_time_millis", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7L))
        // Errors go to ErrorConsumer, which only prints them, so the one-hour retry stamp stays in
        // place.
        StatisticsRepository().fetchAppConfig().subscribe(AppConfigConsumer(context), ErrorConsumer)
    }

    fun fetchInfoConfig() {
        if (System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_get_info_config_time_millis", 0L) < TimeUnit.HOURS.toMillis(8L)) {
            return
        }
        SharedPrefs.getInstance().putLong("key_get_info_config_time_millis", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7L))
        StatisticsRepository().fetchInfoConfig().subscribe(ResponseInfoConfigHandler, ServiceBinder.INSTANCE)
    }

    fun shouldRefreshConfig(): Boolean {
        val firstEnterTime = SharedPrefs.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L)
        // Unless the user-back flag is set, nothing is due until a first-enter time exists and a
        // full day has passed since it; for example, a first entry 20 hours ago gives false.
        if (!SubscriptionNavigator.hasUserBackFlag() && (firstEnterTime == 0L || firstEnterTime + TimeUnit.DAYS.toMillis(1L) > System.currentTimeMillis())) {
            return false
        }
        // While the app config is still fresh, only a stale info config makes a refresh due.
        if (System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_get_app_config_time_millis", 0L) < TimeUnit.HOURS.toMillis(8L)) {
            return System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_get_info_config_time_millis", 0L) >= TimeUnit.HOURS.toMillis(8L)
        }
        return true
    }

    companion object {
        @JvmField
        var instance: AppConfigUpdater? = null
    }

    /**
     * The response is cast to ResponseAppConfig, so any other type throws ClassCastException.
     */
    class AppConfigConsumer(private val context: Context?) : ThrowingConsumer<Any> {
        override fun accept(response: Any) {
            val resp = response as ResponseAppConfig
            SharedPrefs.getInstance().putLong("key_get_app_config_time_millis", System.currentTimeMillis())
            val gson = Gson()

            // Each non-null section is handled on its own, and a missing section leaves its stored
            // value untouched.
            if (resp.data != null && resp.data!!.roductSpec != null) {
                val specStr = gson.toJson(resp.data!!.roductSpec)
                val b64 = Base64.encodeToString(specStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                SoundEffectCacheUtil.setCache(b64, context)
                // context must be non-null here, or !! throws after the cache has already been
                // written.
                ConfigManager.getInstance(context!!).parseConfig(specStr, true)
            }

            if (resp.data != null && resp.data!!.comonFestival != null) {
                val festivals = resp.data!!.comonFestival!!
                // An empty list stores a fixed decoded value instead of serialising the list.
                if (festivals.isEmpty()) {
                    PrefsStore.getInstance().putString(StringHelper.lookup(-14878886710773L), StringHelper.lookup(-14956196122101L))
                } else {
                    val festivalJson = Gson().toJson(festivals)
                    PrefsStore.getInstance().putString(StringHelper.lookup(-14960491089397L), festivalJson)
                }
            }

            if (resp.data != null && resp.data!!.placement != null) {
                val placementStore = CacheStore.instance()
                val placementJson = gson.toJson(resp.data!!.placement)
                val encodedPlacement = Base64.encodeToString(placementJson.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                placementStore.placement = encodedPlacement
            }

            if (resp.data != null && resp.data!!.productMsg != null) {
                val store = DialogStore.getInstance()
                val productMsgs = resp.data!!.productMsg!!
                try {
                    val oldDialogs = store.loadDialogs()
                    val beansList = ArrayList<LocalDialogBeans>()
                    for (news in productMsgs) {
                        val bean = LocalDialogBeans()
                        bean.setNewsBean(news)
                        // A stored dialog with the same id passes on its last show time and show
                        // count, so display limits carry over across refreshes.
                        val old = oldDialogs[bean.getId()]
                        if (old != null) {
                            bean.setLastShowTime(old.getLastShowTime())
                            bean.setShowTimes(old.getShowTimes())
                        }
                        beansList.add(bean)
                    }
                    // Clearing before re-adding drops stored dialogs that are absent from the
                    // response; if an id appears twice, only the last bean is kept.
                    oldDialogs.clear()
                    for (bean in beansList) {
                        oldDialogs[bean.getId()] = bean
                    }
                    store.saveDialogs(oldDialogs)
                    SharedPrefs.getInstance()
                    val currentTimeMillis = System.currentTimeMillis()
                    // The timestamp is written through the static editor, and when editor is null
                    // the safe calls skip the write.
                    SharedPrefs.editor?.putLong("key_request_dialog_message_time", currentTimeMillis)?.commit()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    object ErrorConsumer : ThrowingConsumer<Any> {
        override fun accept(error: Any) {
            (error as Throwable).printStackTrace()
        }
    }
}
