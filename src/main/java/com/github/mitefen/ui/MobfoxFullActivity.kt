/*
 * Shows a full-screen ad taken from the static currentAd, which must be set before the activity
 * starts. On create it hides the system bars, sizes the container, plays the first VAST media file
 * from its cached local file, and fills the title, description and call-to-action texts. All
 * content views share one AdClickListener, while the close button gets its own
 * ActivityClickListener. The VAST impression URL is requested on each creation and the ad is
 * dropped from FullScreenAd.activeAds. onDestroy sends onAdClosed and clears currentAd.
 */
package com.github.mitefen.ui

import listeners.ActivityClickListener
import listeners.DefaultHandler
import click.AdClickListener
import adcallbacks.ImpressionCallback
import adcallbacks.MediaCompleteListener
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fentavel.muse.pad.bit.R
import com.github.mitefen.custom.CustomAdMediaView
import com.github.mitefen.utils.vast.VASTData
import java.io.File
import java.util.HashMap
import adrequest.AdRequest
import fullscreen.FullScreenAd
import http.HttpHelper
import app.ads.crypto.StringDecoder

class MobfoxFullActivity : Activity() {

    private var container: FrameLayout? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var ctaView: TextView? = null
    var btnAdClose: View? = null

    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobfox_full_screen)
        // With no ad set, the layout stays empty and nothing is wired, not even the close button.
        if (currentAd == null) {
            return
        }
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        container = findViewById(R.id.container)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        ctaView = findViewById(R.id.cta)
        btnAdClose = findViewById(R.id.btn_ad_close)
        btnAdClose!!.setOnClickListener(ActivityClickListener(this, 4))
        val ad: FullScreenAd? = currentAd
        if (ad != null) {
            val listener = AdClickListener(ad, 3)
            // Height comes from the ad's activity width: 1080 px wide gives 1620 px, and toInt
            // drops any fraction.
            val height = (ad.activity.resources.displayMetrics.widthPixels * 1.5).toInt()
            var params = container!!.layoutParams
            // When the container has no layout params, new ones with MATCH_PARENT width are
            // created, and in both cases the height is overwritten.
            if (params == null) {
                params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            params!!.height = height
            container!!.layoutParams = params
            // ad1 stays null when vastData or its ad is null, a case the description branches
            // below tell apart.
            var ad1: VASTData.AdBean? = null
            val vastBean: VASTData? = ad.vastData
            vastBean?.let {
                ad1 = vastBean.ad
            }

            val title: String? = ad1?.inLine?.adTitle
            // Play the first media file of the first creative from its local path
            if (vastBean?.ad?.inLine?.creatives?.creativeList?.isNotEmpty() == true
                    && vastBean?.ad?.inLine?.creatives?.creativeList!![0].linear.mediaFiles.mediaFileList.isNotEmpty()
                    && !TextUtils.isEmpty(vastBean?.ad?.inLine?.creatives?.creativeList!![0].linear.mediaFiles.mediaFileList[0].url)) {
                val url: String = vastBean?.ad?.inLine?.creatives?.creativeList!![0].linear.mediaFiles.mediaFileList[0].url
                val mediaView = CustomAdMediaView(ad.activity)
                mediaView.setMute(false)
                // The local file is looked up in cachedMediaPaths by the remote url, and when the
                // map or its entry is missing, a decoded fallback string is used as the path.
                mediaView.setMediaSource(File(ad.cachedMediaPaths?.let { it[url] ?: StringDecoder.decode(-80379586476L) } ?: StringDecoder.decode(-76084619180L)))
                // Playback completion is handed to MediaCompleteListener together with this
                // activity and the ad.
                mediaView.setCompleteListener(MediaCompleteListener(this, ad))
                container?.addView(mediaView)
            }
            container?.setOnClickListener(listener)
            iconView?.visibility = View.GONE
            iconView?.setOnClickListener(listener)
            titleView?.text = title
            titleView?.setOnClickListener(listener)
            // Each missing level of the VAST chain maps to its own decoded text, so the
            // description is never null.
            val description: String = when {
                vastBean == null -> StringDecoder.decode(-84674553772L)
                ad1 == null -> StringDecoder.decode(-88969521068L)
                ad1?.inLine == null -> StringDecoder.decode(-93264488364L)
                else -> ad1?.inLine?.description ?: StringDecoder.decode(-97559455660L)
            }
            descriptionView?.text = description
            descriptionView?.setOnClickListener(listener)
            ctaView?.text = StringDecoder.decode(-101854422956L)
            ctaView?.visibility = View.VISIBLE
            ctaView?.setOnClickListener(listener)
            // Request the impression url
            vastBean?.let {
                vastBean.ad?.inLine?.impression?.let {
                    val headers = HashMap<String, String>()
                    val callback = ImpressionCallback(ad)
                    // Only the impression URL string is requested, with empty headers, and the
                    // response goes to ImpressionCallback through DefaultHandler.
                    HttpHelper.request(it, headers, AdRequest.Callbacks.ResponseCallback(DefaultHandler.INSTANCE, callback))
                }
            }
            // Removal by cacheKey happens whether or not a media view was added.
            FullScreenAd.activeAds.remove(ad.cacheKey)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads currentAd before clearing it, so the closed event reaches the ad's listener.
        currentAd?.options?.eventListener?.onAdClosed()
        currentAd = null
    }

    companion object {
        /**
         * Read by onCreate and cleared in onDestroy, so each activity instance uses whatever ad
         * was stored here before it started.
         */
        var currentAd: FullScreenAd? = null
    }
}
