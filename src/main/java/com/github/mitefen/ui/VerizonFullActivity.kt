/*
 * Shows the adView of the static currentAd as the whole content view and wires a close button
 * found inside it to PadActivityClickListener, finishing at once when there is no view. onDestroy
 * closes and destroys the ad, then clears the slot.
 */
package com.github.mitefen.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivityClickListener
import fullscreen.VerizonAd

class VerizonFullActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ad: VerizonAd? = currentAd
        if (ad?.adView != null) {
            setContentView(ad.adView!!)
            // The button is looked up in the ad's own view, so it may be null and the listener is
            // then skipped.
            val closeBtn = findViewById<View>(R.id.btn_ad_close)
            closeBtn?.setOnClickListener(PadActivityClickListener(this, 4))
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        currentAd?.closeAd()
        currentAd?.destroy()
        currentAd = null
        super.onDestroy()
    }

    companion object {
        var currentAd: VerizonAd? = null
    }
}
