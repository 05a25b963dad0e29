/*
 * Confirmation screen shown during a rewarded ad, offering the choice to keep watching or give up.
 * The buttons get listeners from app.ui. If shouldDismissAd is set by the time the activity is
 * destroyed, onDestroy closes the ad activity stored in currentActivity. It uses AppLovin's
 * dismiss when MAX is enabled and IronSource's close request otherwise. Companion flags share
 * state with other code, and scheduleCheckTask keeps at most one delayed check posted on the main
 * looper.
 */
package com.fentavel.muse.pad.bit.platform.custom.rewarded

import app.ads.callback.SkipConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.applovin.adview.AppLovinFullscreenActivity
import com.fentavel.muse.pad.bit.R
import com.ironsource.sdk.controller.ControllerActivity
import app.ui.CloseClickListener
import app.ui.CloseRewardedClickListener

class CloseRewardedActivity : Activity() {

    var btnGiveUp: View? = null
    var btnKeep: View? = null
    @JvmField
    var shouldDismissAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exit_confirm)

        // Reset on each opening, so a keep choice from an earlier prompt does not carry over.
        keepRequested = false

        btnGiveUp = findViewById(R.id.btn_give_up)
        btnKeep = findViewById(R.id.btn_keep)

        btnKeep!!.setOnClickListener(CloseClickListener(this, 0))

        btnGiveUp!!.setOnClickListener(CloseRewardedClickListener(this))

        // Makes the window full width, while its height wraps the layout.
        window!!.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun onDestroy() {
        // Unless shouldDismissAd was set, the ad activity is left open.
        if (shouldDismissAd) {
            val config = SkipConfig.Companion
            val activity = currentActivity
            // MAX is checked first; the IronSource branch runs only when that check fails.
            if (config.getInstance().isMaxEnabled && activity is AppLovinFullscreenActivity) {
                activity.dismiss()
            } else {
                if (config.getInstance().isIronSourceEnabled)
                    if (activity is ControllerActivity) {
                        activity.onCloseRequested()
                    }
            }
        }

        // Cleared after every close, whether or not the ad was dismissed, which drops the activity
        // reference and lets the next prompt start fresh.
        currentActivity = null
        closing = false
        super.onDestroy()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var currentActivity: Activity? = null
        @JvmField
        var closing = false
        @JvmField
        var keepRequested = false
        @JvmField
        var isClosePending = false
        /** Set once the current rewarded ad has granted its reward. */
        @JvmField
        var rewardEarned = false
        private var mainHandler = Handler(Looper.getMainLooper())
        private var pendingCheckTask: Runnable? = null

        /**
         * Replaces any pending task. For example, two calls 500 ms apart run only the second task,
         * 1000 ms after it was posted.
         */
        fun scheduleCheckTask(tempCheckTask: Runnable) {
            if (pendingCheckTask != null) {
                mainHandler.removeCallbacks(pendingCheckTask!!)
            }
            pendingCheckTask = tempCheckTask
            mainHandler.postDelayed(pendingCheckTask!!, 1000L)
        }
    }

}
