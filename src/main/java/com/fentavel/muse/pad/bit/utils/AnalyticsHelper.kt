/*
 * Sends Firebase Analytics events and creates the shared instance on first use, from whichever
 * path runs first. logEvent copies a string map into a Bundle. The context path rewrites the given
 * name using two decoded strings, then logs it with an empty Bundle.
 */
package com.fentavel.muse.pad.bit.utils

import android.content.Context
import android.os.Bundle
import com.fentavel.muse.pad.bit.App
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.crypto.StringDecoder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object AnalyticsHelper {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    object EventSender {
        @JvmStatic
        fun sendEvent(context: Context, option: String?, i: Int) {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(context)
            }
            val bundle = Bundle()
            var eventName: String? = null
            try {
                // A null option throws at !!, which is caught and printed, so eventName stays null
                // and no event is logged.
                eventName = option!!.replace(StringDecoder.decode(-7143185201328L),
                    StringDecoder.decode(-7177544939696L))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (eventName != null) {
                analytics!!.logEvent(eventName, bundle)
            }
        }
    }

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, String>) {
        StringDecoder.decode(-7229084547248L)
        val context = App.getApp()
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context)
        }
        val bundle = Bundle()
        // Each map entry becomes a string extra, so event parameters carry only String values.
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        analytics!!.logEvent(eventName, bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun logEventWithContext(context: Context, eventName: String?) {
        EventSender.sendEvent(context, eventName, 4080)
    }
}
