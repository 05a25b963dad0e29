/*
 * Shows one own-platform ad full screen, using the holder put in currentAd before launch, then
 * reports the impression and starts the ad's controller. onCreate reads currentAd and finds the
 * layout views. It loads the image or video and the icon from files in one cache subfolder, with
 * names looked up in the holder's map. Every clickable view shares one click listener. onDestroy
 * sends the destroyed callback and clears currentAd, so each launch needs currentAd set again
 * beforehand.
 */
package com.github.mitefen.custom.full

import listener.CloseListener
import report.VerizonAd
import android.app.Activity
import android.os.Bundle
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
import com.fentavel.muse.pad.bit.ui.dialog.AdClickListener
import com.github.mitefen.custom.CustomAdMediaView
import java.io.File
import app.ads.callback.SkipConfig
import nativead.NativeAdHolder
import app.ads.crypto.StringDecoder
import tracking.Tracker

// 我方广告 > 全屏执行
class AdPlatformFullActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_ad_full_custom)

        // 获取当前广告
        val ad = currentAd
        // Without a holder the method stops here, so the close button gets no listener and no
        // tracking or shown callback happens.
        if (ad == null) {
            return
        }

        // 全屏沉浸模式
        val decorView = window.decorView
        // Sticky immersive mode hides the status and navigation bars; an edge swipe shows them
        // only for a moment.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // 定义控件
        adContainer = findViewById(R.id.adContainer)
        iconView = findViewById(R.id.iconView)
        titleView = findViewById(R.id.titleView)
        descriptionView = findViewById(R.id.descriptionView)
        ctaView = findViewById(R.id.ctaView)
        closeButton = findViewById(R.id.btnClose)

        // 广告管理器
        val manager = SkipConfig.getInstance()
        // The !! throws NullPointerException when the manager has no session, so onCreate ends
        // before any ad content is filled in.
        manager.session!!

        // 获取当前缓存路径
        val cacheDir = App.appContext!!.cacheDir
        // Image, video and icon files are all looked up in this one subfolder of the app cache.
        val stringFile = File(cacheDir, StringDecoder.decode(-85404199888812L))

        // 绑定广告关闭事件
        closeButton!!.setOnClickListener(CloseListener(this, 3))

        // 广告点击事件
        val clickListener = AdClickListener(ad, 1)

        // 设置广告高度
        val screenWidth = ad.activity.resources.displayMetrics.widthPixels
        // Height is 1.5 times the screen width, e.g. 1080 px wide gives 1620 px tall; the width
        // comes from the ad's own activity, not this one.
        val imageHeight = (screenWidth * 1.5).toInt()

        // 设置广告高度
        val params = adContainer!!.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight)
        params.height = imageHeight
        adContainer!!.layoutParams = params

        // 填充广告内容
        val message = ad.message!!
        // Media type 0 loads an image and 1 a video; any other value leaves the container empty
        // but still clickable.
        if (message.getMediaType() == 0) {
            // 广告图片
            val imageView = ImageView(ad.activity)
            adContainer?.addView(imageView)

            // 设置图片
            val mediaNames = ad.mediaNames
            val mediaFileName = if (mediaNames == null) {
                StringDecoder.decode(-85477214332844L)
            } else {
                // The holder maps the message's media key to a file name; a null map or a missing
                // key falls back to a fixed default name.
                mediaNames[message.getMediaImage()] ?: StringDecoder.decode(-85481509300140L)
            }
            Glide.with(ad.activity).load(File(stringFile, mediaFileName)).into(imageView)
        } else if (message.getMediaType() == 1) {
            // 广告视频
            if (!TextUtils.isEmpty(message.getMediaVideo())) {
                // A video is added only when the message names one; an empty name leaves the
                // container empty.
                val videoView = CustomAdMediaView(ad.activity)
                videoView.setMute(false)

                // 设置视频文件名
                val mediaNames = ad.mediaNames
                val mediaFileName = if (mediaNames == null) {
                    StringDecoder.decode(-85485804267436L)
                } else {
                    mediaNames[message.getMediaVideo()] ?: StringDecoder.decode(-85490099234732L)
                }
                videoView.setMediaSource(File(stringFile, mediaFileName))

                // 添加到父容器
                adContainer?.addView(videoView)
            }
        }

        // 广告内容设置点击事件
        adContainer?.setOnClickListener(clickListener)

        // 设置图片
        iconView?.let {
            it.setOnClickListener(clickListener)
            val mediaNames = ad.mediaNames
            val iconFileName = if (mediaNames == null) {
                StringDecoder.decode(-85494394202028L)
            } else {
                mediaNames[message.getIconImage()] ?: StringDecoder.decode(-85498689169324L)
            }
            Glide.with(ad.activity).load(File(stringFile, iconFileName)).centerCrop().into(it)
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

        // Because of the earlier !!, a null session never reaches this check, so tracking and
        // reporting run whenever onCreate gets this far.
        if (manager.session != null) {
            // 记录广告展示
            Tracker.track(StringDecoder.decode(-85502984136620L), StringDecoder.decode(-85520164005804L), ad.adId
                , StringDecoder.decode(-85541638842284L), PlatformName.getName(ad.platform.name)
                , StringDecoder.decode(-85584588515244L), PlatformType.getName(ad.platform.type)
                , StringDecoder.decode(-85618948253612L), StringDecoder.decode(-85670487861164L)
            )
            VerizonAd.report(ad.activity, ad.adId, StringDecoder.decode(-85704847599532L)
                , PlatformName.getName(ad.platform.name), PlatformType.getName(ad.platform.type), ad.adView)
        }

        // 广告生命周期回调
        ad.controller.listener?.onShown()

        // 执行
        ad.controller.start()
        StringDecoder.decode(-85713437534124L)
        val result = manager.session
    }

    override fun onDestroy() {
        super.onDestroy()

        // 获取当前广告
        currentAd?.let {
            // 获取广告生命周期回调
            it.controller.listener?.onDestroyed()
        }
        // Clearing the static field drops the holder, so a later launch cannot show this ad again.
        currentAd = null
    }

    /**
     * No super call, so the back key does nothing and the close button is the only way out.
     */
    override fun onBackPressed() {
        // 全屏广告不允许使用返回键关闭

    }

    private var adContainer: FrameLayout? = null
    private var iconView: ImageView? = null
    private var descriptionView: TextView? = null
    private var titleView: TextView? = null
    private var ctaView: TextView? = null
    private var closeButton: View? = null

    /**
     * onCreate overwrites this field with findViewById, so a view set before onCreate is replaced.
     */
    fun setBtnAdClose(btnAdClose: View?) {
        this.closeButton = btnAdClose
    }

    /**
     * The launching code fills this static slot; onCreate reads it and onDestroy clears it, so
     * only one holder is kept at a time.
     */
    companion object {
        /**
         * 当前显示的广告控制器
         */
        @JvmField
        var currentAd: NativeAdHolder? = null
    }
}
