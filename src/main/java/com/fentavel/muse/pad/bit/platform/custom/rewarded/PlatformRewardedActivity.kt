/*
 * Shows a full-screen rewarded ad for the ad held in the static currentAd, which must be set
 * before the activity starts. onCreate binds the layout views and loads the ad's media and icon
 * from files in a cache subdirectory. It fills the text views, gives all of them one shared click
 * listener, reports the impression and records the show. It then starts a per-second countdown
 * that reveals the skip view. onDestroy notifies the request's cacheRef, cancels the countdown and
 * clears currentAd, so every launch needs a freshly assigned ad.
 */
package com.fentavel.muse.pad.bit.platform.custom.rewarded

import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.stat.EventReporter
import app.telemetry.StatsReporter
import app.ui.RewardedClickListener
import app.ui.RewardedViewClickListener
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.platform.custom.CustomAdMediaView
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import java.io.File

class PlatformRewardedActivity : Activity() {
    @JvmField
    var mediaContainer: FrameLayout? = null
    @JvmField
    var iconView: ImageView? = null
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var descriptionView: TextView? = null
    @JvmField
    var ctaView: TextView? = null
    @JvmField
    var skipView: ImageView? = null
    @JvmField
    var countdownView: TextView? = null
    @JvmField
    var timer: CountDownTimer? = null
    /**
     * Set only in onFinish, once the full countdown has elapsed.
     */
    @JvmField
    var finished: Boolean = false
    /**
     * Seconds elapsed since the countdown began, recomputed on each tick and compared against the
     * skip threshold.
     */
    @JvmField
    var remainingSeconds: Int = 0

    /**
     * Static hand-off slot: the launcher sets currentAd, this activity reads it in onCreate and
     * nulls it in onDestroy.
     */
    companion object {
        @JvmField
        var currentAd: RewardedCustom? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = R.layout.layout_rewarded
        this.setContentView(layout)
        // Without an ad the layout is inflated but left empty, and no timer or listeners are set
        // up.
        if (currentAd == null) return
        // Immersive fullscreen
        val decor = this.window.decorView
        // Hides the status and navigation bars; the sticky flag lets a swipe show them briefly
        // before they hide again.
        decor.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        mediaContainer = findViewById(R.id.media_container)
        iconView = findViewById(R.id.custom_ad_icon)
        titleView = findViewById(R.id.custom_ad_title)
        descriptionView = findViewById(R.id.custom_ad_description)
        ctaView = findViewById(R.id.custom_ad_cta)
        skipView = findViewById(R.id.divider)
        countdownView = findViewById(R.id.video_ad_time)
        // Throws if SkipConfig has no session, so a session must exist before an ad is shown here.
        SkipConfig.instance.session!!
        // All media and icon files are resolved inside this subdirectory of the app cache.
        val cacheDir = File(App.instance!!.cacheDir, LogStringTable.decode(-63948793129853L))
        // Skip starts hidden and only appears from the countdown's onTick or onFinish.
        skipView!!.visibility = View.GONE
        skipView!!.setOnClickListener(RewardedViewClickListener(this, 0))
        currentAd?.also { ad ->
            val clickListener = RewardedClickListener(ad, 0)
            val screenWidth = ad.activity.resources.displayMetrics.widthPixels
            // Media area is 1.5 times the screen width, e.g. a 1080 px wide screen gives 1620 px.
            val height = (1.5 * screenWidth).toInt()
            var lp = mediaContainer!!.layoutParams
            // Existing params keep their width and other settings; only the height is overwritten
            // below.
            if (lp == null) {
                // MATCH_PARENT is used for the width when the container had no params.
                lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                LogStringTable.decode(-64021807573885L)
            }
            lp.height = height
            mediaContainer!!.layoutParams = lp
            val message = ad.platformMessage!!
            // Only type 0 (image) and type 1 with a non-empty mediaVideo add a media view. Any
            // other case leaves the container empty.
            if (message.mediaType == 0) {
                val imageView = ImageView(ad.activity)
                mediaContainer?.addView(imageView)
                // urlMapping maps the message's image URL to a cached file name, falling back to a
                // fixed table name when no mapping exists.
                Glide.with(ad.activity).load(
                    File(cacheDir, ad.urlMapping?.get(message.mediaImage) ?: LogStringTable.decode(-64240850905981L))
                ).into(imageView)
            } else if (message.mediaType == 1 && !TextUtils.isEmpty(message.mediaVideo)) {
                val videoView = CustomAdMediaView(ad.activity)
                videoView.isMute = false
                videoView.setMediaSource(
                    File(cacheDir, ad.urlMapping?.get(message.mediaVideo) ?: LogStringTable.decode(-64245145873277L))
                )
                mediaContainer?.addView(videoView)
            }
            // One listener instance is shared by the media, icon, title, description and CTA
            // views, so a click on any of them is handled the same way.
            mediaContainer?.setOnClickListener(clickListener)
            iconView?.also {
                val requestBuilder =
                    Glide.with(ad.activity).load(
                        File(
                            cacheDir,
                            ad.urlMapping?.get(message.iconImage) ?: LogStringTable.decode(-64249440840573L)
                        )
                    )
                requestBuilder.centerCrop().into(it)
                it.setOnClickListener(clickListener)
            }
            titleView?.also {
                it.text = message.title
                it.setOnClickListener(clickListener)
            }
            descriptionView?.also {
                it.text = message.description
                it.setOnClickListener(clickListener)
            }
            ctaView?.also {
                it.text = message.ctaText.toString()
                it.visibility = if (message.showCta) View.VISIBLE else View.GONE
                it.setOnClickListener(clickListener)
            }

            // Impression is sent both to EventReporter and to StatsReporter, with the ad's
            // platform name and type resolved from adsStatus.
            if (SkipConfig.instance.session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.decode(-64253735807869L), LogStringTable.decode(-64270915677053L),
                    ad.page, LogStringTable.decode(-64292390513533L),
                    PlatformName.getName(ad.adsStatus.name), LogStringTable.decode(-64335340186493L),
                    PlatformType.getName(ad.adsStatus.type), LogStringTable.decode(-64369699924861L),
                    LogStringTable.decode(-64421239532413L)
                )
                StatsReporter.saveEventDefault(
                    ad.activity,
                    ad.page,
                    LogStringTable.decode(-64455599270781L),
                    PlatformName.getName(ad.adsStatus.name),
                    PlatformType.getName(ad.adsStatus.type),
                    ad.adid
                )
            }
            val shownListener = ad.request.cacheRef
            if (shownListener != null) {
                ad.adsStatus
                ad.page
                ad.adid
                shownListener.onAdHidden()
            }
            // Runs after the cacheRef notification, whether or not a cacheRef exists.
            ad.request.recordShow()
            countdownView?.also {
                val sb = StringBuilder(LogStringTable.decode(-64464189205373L))
                sb.append(message.rewardedTime)
                it.text = sb.toString()
            }
            countdownView?.visibility = View.VISIBLE
            // rewardedTime is treated as seconds here: 15 gives a 15000 ms timer ticking every
            // 1000 ms.
            val futureMillis = message.rewardedTime
            timer = object :
                CountDownTimer(futureMillis * 1000L, 1000L) {
                override fun onTick(millis: Long) {
                    // Integer division truncates, so 8999 ms left reads as 8 seconds.
                    val seconds = millis / 1000
                    countdownView?.text = LogStringTable.decode(-63824239078269L) + seconds
                    try {
                        val config = ad.platformMessage!!
                        // With rewardedTime 15 and 8 seconds left, remainingSeconds is 7, which
                        // reveals skip.
                        remainingSeconds = (config.rewardedTime - seconds).toInt()
                    } catch (e: Exception) {
                        // If platformMessage is null by now, the elapsed time is computed against
                        // a 15-second total instead.
                        remainingSeconds = (15 - seconds).toInt()
                        e.printStackTrace()
                    }
                    // The skip button becomes available after 7 seconds
                    if (remainingSeconds >= 7) {
                        skipView?.visibility = View.VISIBLE
                    }
                }

                // Shows skip even if no tick reached the threshold, and hides the countdown text.
                override fun onFinish() {
                    val mRewardedListener = ad.request.cacheRef
                    if (mRewardedListener != null) {
                        ad.adsStatus
                        ad.page
                        ad.adid
                        mRewardedListener.onAdLoadFailed()
                    }
                    finished = true
                    countdownView?.visibility = View.GONE
                    skipView?.visibility = View.VISIBLE
                }
            }
            timer?.start()
            LogStringTable.decode(-64515728812925L)
            SkipConfig.instance.session
        }
    }

    /**
     * Runs however the activity closes and notifies cacheRef once more before releasing state.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentAd?.also { ad ->
            val mRewardedListener = ad.request.cacheRef
            if (mRewardedListener != null) {
                ad.adsStatus
                ad.page
                ad.adid
                mRewardedListener.onAdLoaded()
            }
        }
        // Cancelling stops any pending onTick or onFinish from touching views of a destroyed
        // activity.
        timer?.cancel()
        // Clearing the slot means a later launch without a new assignment returns early from
        // onCreate.
        currentAd = null
    }

    /**
     * Not calling super keeps the back key from finishing the activity.
     */
    override fun onBackPressed() {
        // No back press
    }
}
