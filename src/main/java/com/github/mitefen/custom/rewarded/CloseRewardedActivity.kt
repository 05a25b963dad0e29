/*
 * Shows a full-width confirmation dialog over a closing rewarded ad, with keep and give-up buttons
 * wired to their own listeners. On destroy, if dismissOnDestroy is set, it closes the ad screen
 * held in currentActivity. State shared across instances and the scheduler lives in the companion
 * object: the current activity, the flags and the one pending check task on the main looper.
 */
package com.github.mitefen.custom.rewarded

import lambdas.GiveUpClickListener
import handlers.KeepClickListener
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.applovin.adview.AppLovinFullscreenActivity
import com.fentavel.muse.pad.bit.R
import com.ironsource.sdk.controller.ControllerActivity
import host.SdkHost

class CloseRewardedActivity : Activity() {

    /**
     * Stays false unless set elsewhere, so by default destroying this dialog leaves the ad screen
     * open.
     */
    var dismissOnDestroy = false
    var btnKeep: View? = null
    var btnGiveUp: View? = null

    class CheckTaskScheduler {
        // Replaces any pending check task and runs the new one after one second
        fun schedule(tempCheckTask: Runnable) {
            pendingCheckTask?.let { mainHandler.removeCallbacks(it) }
            pendingCheckTask = tempCheckTask
            pendingCheckTask?.let { mainHandler.postDelayed(it, 1000) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_close_ad)
        dialogShown = false

        btnGiveUp = findViewById(R.id.closeAdImpressionBtnNo)
        btnKeep = findViewById(R.id.closeAdImpressionBtnYes)

        btnKeep!!.setOnClickListener(KeepClickListener(this, 1))
        btnGiveUp!!.setOnClickListener(GiveUpClickListener(this, 2))

        val window = window!!
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onDestroy() {
        if (dismissOnDestroy) {
            // Close the ad screen that is still showing behind this dialog
            val currentActivity = currentActivity
            // AppLovin is tested first; if both flags are set but the activity is not an
            // AppLovinFullscreenActivity, the ironSource branch still runs and acts only on a
            // ControllerActivity.
            when {
                SdkHost.getInstance().appLovinShown && currentActivity is AppLovinFullscreenActivity -> {
                    currentActivity.dismiss()
                }
                SdkHost.getInstance().ironSourceShown -> {
                    currentActivity?.let {
                        if (currentActivity is ControllerActivity) {
                            currentActivity.onCloseRequested()
                        }
                    }
                }
            }
        }
        // Cleared on every destroy, whichever branch ran, so the static field does not keep a
        // destroyed activity.
        currentActivity = null
        isClosing = false
        super.onDestroy()
    }

    companion object {
        val scheduler = CheckTaskScheduler()
        var mainHandler = Handler(Looper.getMainLooper())
        var pendingCheckTask: Runnable? = null

        var currentActivity: Activity? = null
        var isClosing = false
        var dialogShown = false
        var isPending = false
    }
}
