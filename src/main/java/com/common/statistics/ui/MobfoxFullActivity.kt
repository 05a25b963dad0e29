/*
 * Shows a full-screen ad for the FullMobfox held in the companion field currentAd, which must be
 * set before this activity starts. onCreate reads the ad's VAST data to fill the title,
 * description and action views. When the first creative's first media file has a URL, it also
 * embeds a CustomAdMediaView. It wires the container and text views to one shared AdClickListener,
 * sends the impression URL, and removes the ad from FullMobfox.pendingAds. onDestroy reports the
 * close through the request's AdsCallback and clears currentAd.
 */
package com.common.statistics.ui

import listeners.AdClickListener
import listeners.CloseClickListener
import listeners.ImpressionCallback
import listeners.ImpressionErrorCallback
import listeners.VideoCompleteAction

import http.RequestSender

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.common.statistics.R
import com.fentavel.muse.pad.bit.statistics.api.AdsCallback
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseAdUtils
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.utils.CustomAdMediaView

import java.io.File

import app.ads.crypto.StringDecoder

class MobfoxFullActivity : Activity() {
    var adContainer: FrameLayout? = null
    var adImage: ImageView? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var actionView: TextView? = null
    var btnAdClose: View? = null
    var isLoaded = false

    @SuppressLint("WrongConstant")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fullscreen)
        // Without a stored ad, the layout is shown but nothing else is set up, not even the close
        // button's listener.
        if (currentAd == null) {
            return
        }
        val window = window
        val decorView = window.decorView
        val uiOptions = 4102
        decorView.systemUiVisibility = uiOptions
        adContainer = findViewById<View?>(R.id.ad_container) as FrameLayout?
        adImage = findViewById(R.id.ad_img)
        titleView = findViewById(R.id.ad_title)
        descriptionView = findViewById(R.id.ad_desc)
        actionView = findViewById(R.id.ad_action)
        btnAdClose = findViewById(R.id.fullscreen_btn_close)
        btnAdClose!!.setOnClickListener(CloseClickListener(this, 0))
        // currentAd is a mutable shared var, so it is copied to a local to give the rest of
        // onCreate a non-null value.
        val mobfox = currentAd ?: return
        val onClickListener = AdClickListener(mobfox, 0)
        val width = mobfox.loader.context.resources.displayMetrics.widthPixels
        // The container height is 1.5 times the screen width; for example, a 1080 px wide screen
        // gives a 1620 px tall container.
        val height = (width * 1.5).toInt()
        // Existing layout params are reused with only their height changed; otherwise new params
        // are built with width -1, which Android treats as MATCH_PARENT.
        adContainer!!.setLayoutParams(
            adContainer!!.layoutParams?.also { it.height = height } ?: ViewGroup.LayoutParams(
                -1,
                height
            )
        )
        // The video is added only if the creative list exists and is non-empty, the first creative
        // has media files, and the first media file's URL is non-empty; only that first media file
        // is ever used.
        if (mobfox.vastData?.ad?.inLine?.creatives?.items != null && !mobfox.vastData?.ad?.inLine?.creatives?.items!!.isEmpty() && !mobfox.vastData?.ad?.inLine?.creatives?.items!!.get(
                0
            ).linear.mediaFiles.items.isEmpty() && !TextUtils.isEmpty(
                mobfox.vastData?.ad?.inLine?.creatives?.items!!.get(
                    0
                ).linear.mediaFiles.items.get(0)
                    .url
            )
        ) {
            val url = mobfox.vastData?.ad?.inLine?.creatives?.items!!.get(0).linear.mediaFiles.items
                .get(0).url
            val context = mobfox.loader.context
            val customAdMediaView = CustomAdMediaView(context)
            customAdMediaView.isMute = false
            val fileMap = mobfox.fileMap
            // The local path is looked up in fileMap by the media URL; a missing map or a missing
            // entry falls back to fixed encoded strings, and the File is built from whatever
            // results.
            val mediaPath = if (fileMap == null) StringDecoder.decode(-55427830751253L) else fileMap.get(url)
                ?: StringDecoder.decode(-55423535783957L)
            customAdMediaView.setMediaSource(File(mediaPath))
            // Receives this activity and the ad, and is called by the media view after each
            // playback completion.
            customAdMediaView.completeListener = VideoCompleteAction(this, mobfox)
            adContainer?.addView(customAdMediaView)
        }
        adContainer?.setOnClickListener(onClickListener)
        adImage?.let {
            // The image view is hidden in every case, whether or not a video was added.
            it.visibility = View.GONE
            it.setOnClickListener(onClickListener)
        }
        titleView?.let {
            it.text = mobfox.vastData?.ad?.inLine?.adTitle
            it.setOnClickListener(onClickListener)
        }
        descriptionView?.let {
            val inLine = mobfox.vastData?.ad?.inLine
            // Falls back to an encoded constant when inLine is null or its description is null.
            it.text = if (inLine == null) StringDecoder.decode(-55436420685845L) else inLine.description
                ?: StringDecoder.decode(-55432125718549L)
            it.setOnClickListener(onClickListener)
        }
        actionView?.let {
            it.text = StringDecoder.decode(-55445010620437L)
            it.visibility = View.VISIBLE
            it.setOnClickListener(onClickListener)
        }
        // The impression request goes out once per onCreate, with an empty header map, and only
        // when the VAST data carries an impression URL.
        val impression = mobfox.vastData?.ad?.inLine?.impression
        if (impression != null) {
            RequestSender.send(
                impression,
                HashMap(),
                ImpressionCallback(mobfox, 0),
                ImpressionErrorCallback.INSTANCE
            )
        }
        // Dropping the ad by adid happens whether or not the video branch ran.
        FullMobfox.pendingAds.remove(mobfox.adid)
    }

    @SuppressLint("WrongConstant")
    public override fun onDestroy() {
        super.onDestroy()
        // Reads the shared field rather than a saved copy, so the callback is skipped if currentAd
        // was already cleared or never set.
        val adUtils: BaseAdUtils? = currentAd
        if (adUtils != null) {
            val adsCallback: AdsCallback? = adUtils.request.adsCallback
            adsCallback?.onAdClose(
                adUtils,
                adUtils.adsStatus,
                adUtils.senseName,
                adUtils.adid
            )
        }
        // Clearing here means a relaunch without a newly stored ad returns early in onCreate.
        currentAd = null
    }

    companion object {
        @JvmField
        var currentAd: FullMobfox? = null
    }
}
