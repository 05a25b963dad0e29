/*
 * launchPage packs a page name and an optional extras bundle into an intent aimed at this
 * activity, and sendPendingLaunch fires it as a PendingIntent, falling back to a direct
 * startActivity when that throws. onCreate reads the same two extras back, passes them to
 * DialogStore.startActivityByName, then finishes with no transition animation.
 * notificationsDisabled is a separate check on the app context.
 */
package com.fentavel.muse.pad.bit.uiutils.adad

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import app.store.DialogStore
import com.fentavel.muse.pad.bit.App

/**
 * Starts screens from outside an activity (receivers, background tasks) through a PendingIntent,
 * which Android 10 and later allow where a plain start is refused. As an activity it opens the
 * app page named by its "key_page" extra and closes.
 */
class Base10Activity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getStringExtra(KEY_PAGE)
        if (page != null) {
            try {
                // A failure to open the page is printed and swallowed, so finish below still runs.
                DialogStore.startActivityByName(this, page, intent.getBundleExtra(KEY_EXTRAS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        const val KEY_PAGE = "key_page"
        const val KEY_EXTRAS = "key_extras"

        @JvmStatic
        fun sendPendingLaunch(context: Context, intent: Intent) {
            try {
                // The intent's hash serves as the request code, and FLAG_UPDATE_CURRENT makes a
                // matching pending intent take the new extras.
                PendingIntent.getActivity(
                    context, intent.hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).send()
            } catch (e: Exception) {
                try {
                    context.startActivity(intent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun notificationsDisabled(): Boolean =
            !NotificationManagerCompat.from(App.getAppContext()).areNotificationsEnabled()

        @JvmStatic
        fun launchPage(context: Context, page: String, extras: Bundle?) {
            val intent = Intent(context, Base10Activity::class.java)
            intent.putExtra(KEY_PAGE, page)
            if (extras != null) {
                intent.putExtra(KEY_EXTRAS, extras)
            }
            // NEW_TASK is set because the context may be a receiver or the application rather than
            // an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendPendingLaunch(context, intent)
        }
    }
}
