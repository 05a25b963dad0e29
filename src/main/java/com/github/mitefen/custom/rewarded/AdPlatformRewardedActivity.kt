/*
 * Shows one rewarded ad full screen, using the holder put in currentAd, with a countdown that
 * grants the reward when it ends. onCreate builds the same media, icon and text views as the
 * full-screen ad, reports the impression and starts the controller. It then runs a CountDownTimer
 * lasting getRewardedTime() seconds. Each tick updates the countdown text and shows the close
 * button once seven seconds have been watched. onFinish sends the reward callback and shows the
 * close button. onDestroy sends the destroyed callback, clears currentAd and cancels the timer.
 */
package com.github.mitefen.custom.rewarded

import listener.RewardedCloseListener
import clicklistener.RewardedClickListener
import report.VerizonAd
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
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.R
import com.github.mitefen.custom.CustomAdMediaView
import java.io.File
import app.ads.callback.SkipConfig
import rewardedad.RewardedAdHolder
import app.ads.crypto.StringDecoder
import tracking.Tracker

class AdPlatformRewardedActivity : Activity() {
    private var countdownView: TextView? = null
    private var adContainer: FrameLayout? = null
    private var iconView: ImageView? = null
    private var descriptionView: TextView? = null
    private var titleView: TextView? = null
    private var ctaView: TextView? = null
    private var closeButton: ImageView? = null

    private var rewardTimer: CountDownTimer? = null
    /**
     * Set to true in onFinish, right after the reward callback is sent.
     */
    private var rewardGranted = false

    /**
     * Holds the seconds already watched, recomputed on each tick, not the seconds remaining.
     */
    private var secondsLeft = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_ad_rewarded_custom)

        // 获取当前广告
        val ad = currentAd
        if (ad == null) {
            // Without a holder the method stops here: no timer starts and the close button stays
            // visible but has no listener.
            return
        }

        // 全屏沉浸模式
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // 定义控件
        adContainer = findViewById(R.id.adContainer)
        iconView = findViewById(R.id.iconView)
        titleView = findViewById(R.id.titleView)
        descriptionView = findViewById(R.id.descriptionView)
        ctaView = findViewById(R.id.ctaView)
        closeButton = findViewById(R.id.btnClose)
        countdownView = findViewById(R.id.countdownView)

        // 广告管理器
        val manager = SkipConfig.getInstance()
        // The !! throws NullPointerException when the manager has no session, so onCreate ends
        // before the timer is created.
        manager.session!!

        // 获取当前缓存路径
        val cacheDir = App.appContext!!.cacheDir
        val stringFile = File(cacheDir, StringDecoder.decode(-91301189986220L))

        // 隐藏关闭按钮
        closeButton!!.visibility = View.GONE

        // 绑定广告关闭事件
        closeButton!!.setOnClickListener(RewardedCloseListener(this, 3))

        // 广告点击事件
        val clickListener = RewardedClickListener(ad, 2)

        // 设置广告高度
        val screenWidth = ad.activity.resources.displayMetrics.widthPixels
        // Height is 1.5 times the screen width, e.g. 720 px wide gives 1080 px tall.
        val imageHeight = (screenWidth * 1.5).toInt()

        // 设置广告高度
        val params = adContainer!!.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight)
        params.height = imageHeight
        adContainer!!.layoutParams = params

        // 填充广告内容
        val message = ad.message!!
        // Media type 0 loads an image and 1 a video; any other value leaves the container empty.
        if (message.getMediaType() == 0) {
            // 广告图片
            val imageView = ImageView(ad.activity)
            adContainer?.addView(imageView)

            // 定义图片文件名
            val mediaNames = ad.mediaNames
            val mediaFileName: String = if (mediaNames == null) {
                StringDecoder.decode(-91374204430252L)
            } else {
                // A null map or a missing key falls back to a fixed default file name.
                mediaNames[message.getMediaImage()] ?: StringDecoder.decode(-91378499397548L)
            }
            Glide.with(ad.activity).load(File(stringFile, mediaFileName)).into(imageView)
        } else if (message.getMediaType() == 1) {
            // 广告视频
            if (!TextUtils.isEmpty(message.getMediaVideo())) {
                val videoView = CustomAdMediaView(ad.activity)
                videoView.setMute(false)

                // 定义视频文件名
                val mediaNames = ad.mediaNames
                val mediaFileName: String = if (mediaNames == null) {
                    StringDecoder.decode(-91382794364844L)
                } else {
                    mediaNames[message.getMediaVideo()] ?: StringDecoder.decode(-91387089332140L)
                }
                videoView.setMediaSource(File(stringFile, mediaFileName))

                // 添加到父容器
                adContainer?.addView(videoView)
            }
        }

        adContainer?.setOnClickListener(clickListener)

        // 设置图片
        iconView?.let {
            val mediaNames = ad.mediaNames
            val iconFileName: String = if (mediaNames == null) {
                StringDecoder.decode(-91391384299436L)
            } else {
                mediaNames[message.getIconImage()] ?: StringDecoder.decode(-91395679266732L)
            }
            Glide.with(ad.activity).load(File(stringFile, iconFileName)).centerCrop().into(it)
            it.setOnClickListener(clickListener)
        }

        // 标题和描述
        titleView?.let {
            it.text = message.getTitle()
            it.setOnClickListener(clickListener)
        }
        descriptionView?.let {
            it.text = message.getDescription()
            it.setOnClickListener(clickListener)
        }
        ctaView?.let {
            it.text = message.getCtaText().toString()
            it.visibility = if (message.getShowCta()) View.VISIBLE else View.GONE
            it.setOnClickListener(clickListener)
        }

        // A null session cannot reach this check because of the earlier !!.
        if (manager.session != null) {
            // 记录广告展示
            Tracker.track(StringDecoder.decode(-91399974234028L), StringDecoder.decode(-91417154103212L), ad.adId
                , StringDecoder.decode(-91438628939692L), PlatformName.getName(ad.platform.name)
                , StringDecoder.decode(-91481578612652L), PlatformType.getName(ad.platform.type)
                , StringDecoder.decode(-91515938351020L), StringDecoder.decode(-91567477958572L)
            )
            VerizonAd.report(ad.activity, ad.adId, StringDecoder.decode(-91601837696940L)
                , PlatformName.getName(ad.platform.name), PlatformType.getName(ad.platform.type), ad.adView)
        }

        // 广告生命周期回调
        ad.controller.listener?.onShown()

        // 执行
        ad.controller.start()

        // 显示倒计时
        countdownView?.text = StringDecoder.decode(-91610427631532L) + message.getRewardedTime()
        countdownView?.visibility = View.VISIBLE

        // 倒计时结束后发放奖励并显示关闭按钮
        rewardTimer = object : CountDownTimer((message.getRewardedTime() * 1000L), 1000L) {
            override fun onFinish() {
                // 发放奖励
                ad.controller.listener?.onRewardGranted()
                rewardGranted = true
                countdownView?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 22990 ms left reads as 22.
                val secondsLeft = millisUntilFinished / 1000
                countdownView?.text = StringDecoder.decode(-91176635934636L) + secondsLeft

                // 已观看的秒数
                try {
                    // Watched seconds equal the total minus the seconds left; with 30 total and 22
                    // left this gives 8.
                    this@AdPlatformRewardedActivity.secondsLeft = (ad.message!!.getRewardedTime() - secondsLeft).toInt()
                } catch (e: Exception) {
                    // If the message cannot be read, a total of 15 seconds is assumed instead.
                    this@AdPlatformRewardedActivity.secondsLeft = (15 - secondsLeft).toInt()
                    e.printStackTrace()
                }

                // 观看满7秒后显示关闭按钮
                if (this@AdPlatformRewardedActivity.secondsLeft >= 7) {
                    closeButton?.visibility = View.VISIBLE
                }
            }
        }
        // The timer starts only after the shown callback and controller start.
        rewardTimer?.start()
        StringDecoder.decode(-91661967239084L)
        val result = manager.session
    }

    override fun onDestroy() {
        super.onDestroy()

        // 获取当前广告
        currentAd?.let {
            // 获取广告生命周期回调
            it.controller.listener?.onDestroyed()
        }
        currentAd = null

        // Cancelling stops any pending ticks and onFinish, so no reward callback is sent after the
        // activity is destroyed.
        rewardTimer?.cancel()
    }

    /**
     * No super call, so the back key cannot leave the ad.
     */
    override fun onBackPressed() {
        // 返回键不关闭广告
    }

    /**
     * Static slot filled before launch, read in onCreate and cleared in onDestroy. The timer
     * callbacks keep their own local reference to the holder.
     */
    companion object {
        /**
         * 当前显示的广告控制器
         */
        @JvmField
        var currentAd: RewardedAdHolder? = null
    }
}
