/*
 * Shows a custom full-screen ad that was left in the static currentAd. onCreate fills a fixed
 * layout with the ad's media, icon, title, description and call-to-action, and sends every tap
 * through one shared FullClickListener. When a session exists it reports the display and tells the
 * request's cache reference that the ad was shown. Media files are read from a subdirectory of the
 * app cache, with names found through urlMapping. The caller must set currentAd before launching,
 * and onDestroy clears it, so each launch shows one ad.
 */
package com.fentavel.muse.pad.bit.platform.custom.full

import app.ads.callback.SkipConfig
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.platform.custom.CustomAdMediaView
import com.fentavel.muse.pad.bit.platform.full.FullCustom
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import fullclick.FullClickListener
import fullclick.FullCloseClickListener
import app.stat.EventReporter
import app.ads.crypto.LogStringTable
import app.telemetry.StatsReporter
import java.io.File

class AdPlatformFullActivity : Activity() {

    /**
     * Holds the media area; the image or video view is added into it at runtime, not declared in
     * the layout.
     */
    private var mediaContainer: FrameLayout? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var ctaView: TextView? = null
    /**
     * The close button; its listener is given this activity.
     */
    var btnAdClose: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_ad)

        // With no ad set, the layout stays empty, nothing is reported, and onDestroy has nothing
        // to notify.
        val custom = currentAd ?: return
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        mediaContainer = findViewById(R.id.iv_ad_banner)
        iconView = findViewById(R.id.iv_ad_logo)
        titleView = findViewById(R.id.tv_ad_title)
        descriptionView = findViewById(R.id.tv_ad_desc)
        ctaView = findViewById(R.id.tv_ad_download)
        btnAdClose = findViewById(R.id.btn_ad_close)
        val config = SkipConfig.Companion
        // Throws if the SkipConfig instance has no session, so the rest of setup runs only while a
        // session exists.
        config.getInstance().session!!

        val context = App.instance!!
        val cacheDir = context.cacheDir
        val s = LogStringTable.decode(-57854234536829L)
        val mediaDir = File(cacheDir, s)
        btnAdClose!!.setOnClickListener(FullCloseClickListener(this, 0))
        val onClickListener: View.OnClickListener = FullClickListener(custom, 0)
        // Height comes from the width of the ad's activity, not the screen height: a width of 1080
        // px gives 1620 px.
        val screenHeight =
            (custom.activity.resources.displayMetrics.widthPixels * 1.5).toInt()
        var params = mediaContainer!!.layoutParams
        // -1 is MATCH_PARENT for the width; when params already exist, only their height is
        // replaced below.
        if (params == null) {
            params = ViewGroup.LayoutParams(
                -1,
                screenHeight
            )
        } else {
            LogStringTable.decode(-57927248980861L)
        }
        params.height = screenHeight
        mediaContainer!!.layoutParams = params
        val adType = custom.platformMessage!!.mediaType

        // mediaType 0 loads an image, and 1 with a non-empty video path plays an unmuted video.
        // Any other case leaves the container empty but still clickable.
        if (adType == 0) {
            val imageView = ImageView(custom.activity)
            mediaContainer?.addView(imageView)
            Glide.with(custom.activity)
                .load(
                    File(
                        mediaDir,
                        custom.urlMapping?.get(custom.platformMessage!!.mediaImage)
                            ?: LogStringTable.decode(-58146292312957L)
                    )
                )
                .into(imageView)
        } else if (custom.platformMessage!!.mediaType == 1 && !TextUtils.isEmpty(custom.platformMessage!!.mediaVideo)) {
            val mediaView = CustomAdMediaView(custom.activity)
            mediaView.isMute = false
            mediaView.setMediaSource(
                File(
                    mediaDir,
                    custom.urlMapping?.get(custom.platformMessage!!.mediaVideo)
                        ?: LogStringTable.decode(-58150587280253L)
                )
            )
            mediaContainer?.addView(mediaView)
        }

        // Every content view shares this one listener, so a tap anywhere on the ad is handled as
        // the same click.
        mediaContainer?.setOnClickListener(onClickListener)

        iconView?.let {
            (Glide.with(custom.activity)
                .load(
                    File(
                        mediaDir,
                        custom.urlMapping?.get(custom.platformMessage!!.iconImage)
                            ?: LogStringTable.decode(-58154882247549L)
                    )
                )
                .centerCrop() as RequestBuilder<*>)
                .into(it)
            it.setOnClickListener(onClickListener)
        }

        titleView?.let {
            it.text = custom.platformMessage!!.title
            it.setOnClickListener(onClickListener)
        }

        descriptionView?.let {
            it.text = custom.platformMessage!!.description
            it.setOnClickListener(onClickListener)
        }

        ctaView?.let {
            it.text = custom.platformMessage!!.ctaText.toString()
            // 0 and 8 are View.VISIBLE and View.GONE, so the button is removed from the layout
            // when showCta is false.
            it.visibility = if (custom.platformMessage!!.showCta) 0 else 8
            it.setOnClickListener(onClickListener)
        }

        if (config.getInstance().session != null) {
            // Records the display twice, once through EventReporter and once through
            // StatsReporter, with the page, the platform name and type, and the ad id.
            EventReporter.reportEventWithFourParams(
                LogStringTable.decode(-58159177214845L),
                LogStringTable.decode(-58176357084029L),
                custom.page,
                LogStringTable.decode(-58197831920509L),
                PlatformName.getName(custom.adsStatus.name),
                LogStringTable.decode(-58240781593469L),
                PlatformType.getName(custom.adsStatus.type),
                LogStringTable.decode(-58275141331837L),
                LogStringTable.decode(-58326680939389L)
            )
            StatsReporter.saveEventDefault(
                custom.activity,
                custom.page,
                LogStringTable.decode(-58361040677757L),
                PlatformName.getName(custom.adsStatus.name),
                PlatformType.getName(custom.adsStatus.type),
                custom.adid
            )
        }

        // This runs only after all views are filled in; recordShow counts this show on the
        // request.
        custom.request.cacheRef?.onAdDisplayed()
        custom.request.recordShow()
        LogStringTable.decode(-58369630612349L)
        config.getInstance().session
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the activity goes away, the cache reference is signalled through onAdLoaded.
        // Clearing the static afterwards means a later launch without a new ad shows nothing.
        currentAd?.let {
            it.request.cacheRef?.onAdLoaded()
        }
        currentAd = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // disable back
    }

    companion object {
        @JvmField
        var currentAd: FullCustom? = null
    }
}
