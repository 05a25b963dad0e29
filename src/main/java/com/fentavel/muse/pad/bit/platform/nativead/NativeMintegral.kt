/*
 * Loads one native ad through the Mintegral MBNativeHandler and turns it into a view built from an
 * inflated layout. load() creates the handler on the UI thread and attaches an AdEventListener,
 * which receives the SDK callbacks. When an ad arrives, the listener fills the title, description,
 * call-to-action, icon and media into the layout, registers the clickable views with that same
 * handler, and passes the finished view to request.cacheRef. On a load error it releases the
 * handler and asks loader to load the request again. Impressions and clicks go to EventReporter
 * and StatsReporter only while SkipConfig has a session, and are then forwarded to cacheRef.
 */
package com.fentavel.muse.pad.bit.platform.nativead

import ads.loader.AdLoader2
import ads.loader.AdSelector
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.nativex.view.BaseMBMediaView
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.widget.MBAdChoice
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.network.AdConfigProvider
import app.stat.EventReporter
import app.telemetry.StatsReporter

/**
 * Passes every constructor argument unchanged to BaseNativeUtils. The activity, page, adid,
 * adsStatus, loader, request and isDestroy members used below are not declared in this class.
 */
class NativeMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    adLoader: AdLoader2,
    adLoadInfo: AdSelector
) : BaseNativeUtils(activity, page, adid, adsStatus, adLoader, adLoadInfo) {

    /**
     * Stays null until the UI-thread block in load() runs. onAdLoaded force-unwraps it, which
     * works because the SDK calls that listener only through this handler once it has been
     * created.
     */
    var mNativeHandle: MBNativeHandler? = null

    /**
     * Runs the base cleanup first and then releases the handler. The safe call makes the release a
     * no-op if load() never ran. onAdLoadError also calls this method before it reloads, and the
     * field keeps pointing at the released handler afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNativeHandle?.release()
    }

    override fun load() {
        // load() returns at once, and the handler is created later on the UI thread, so
        // mNativeHandle is still null right after load() returns. The !! throws if StatManager has
        // no instance.
        StatManager.getInstance()!!.postRunOnUiThread {
            val nativeAdListener: NativeListener.NativeAdListener = AdEventListener(this)
            // The map asks the SDK for a native video size of 720 by 480.
            mNativeHandle = MBNativeHandler(
                mutableMapOf<String, Any>(
                    MBridgeConstans.NATIVE_VIDEO_WIDTH to 720,
                    MBridgeConstans.NATIVE_VIDEO_HEIGHT to 480
                ),
                activity
            ).apply {
                // Both listeners are attached before load() is called, so the handler already has
                // somewhere to deliver its first callback.
                setAdListener(nativeAdListener)
                setTrackingListener(TrackingListener())
                load()
            }
        }
    }


    /**
     * Receives the SDK's load, impression, click and error callbacks for one NativeMintegral and
     * reads its shared state: handler, activity, request, loader and destroy flag.
     */
    class AdEventListener(val mNativeMintegral: NativeMintegral) :NativeListener.NativeAdListener{
        override fun onAdLoaded(list: List<Campaign>?, template: Int) {
            // A null or empty result goes through onAdLoadError, so it also releases the handler
            // and triggers a reload.
            if (list == null || list.isEmpty()) {
                onAdLoadError(LogStringTable.lookup(-36641391061885L))
                return
            }
            // Only the first campaign is shown, and any further campaigns in the list are ignored.
            val campaign = list[0]
            val videoLength = campaign.videoLength

            val layoutId = R.layout.layout_mintegral_native_kt
            val inflater = LayoutInflater.from(mNativeMintegral.activity)
            // Because the parent is null, the layout params declared on the layout's root are not
            // applied until the view is attached by whoever receives it.
            val view = inflater.inflate(layoutId, null)

            val tvTitle: TextView = view.findViewById(R.id.tv_native_title)
            tvTitle.text = campaign.appName

            //描述
            val tv_desc = view.findViewById<TextView>(R.id.tv_native_desc)
            tv_desc.text = campaign.appDesc

            view.findViewById<TextView>(R.id.ad_advertiser_view)
            //cta
            val tvCTA = view.findViewById<TextView>(R.id.tv_native_cta)
            tvCTA.text = campaign.adCall
            val ivIcon = view.findViewById<ImageView>(R.id.iv_app_icon)

            Glide.with(mNativeMintegral.activity).load(campaign.iconUrl).into(ivIcon)

            var fl_pic: FrameLayout = view.findViewById(R.id.fl_native_media_view)
            // A plain image is added only when imageUrl is non-empty, and only then is the whole
            // view registered with the handler for this campaign.
            if (!TextUtils.isEmpty(campaign.imageUrl)) {
                val mImageView = ImageView(mNativeMintegral.activity)
                mImageView.scaleType = ImageView.ScaleType.FIT_XY
                // MATCH_PARENT both ways, so the image fills the media frame.
                fl_pic.addView(mImageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                Glide.with(mNativeMintegral.activity).load(campaign.imageUrl).into(mImageView)
                mNativeMintegral.mNativeHandle!!.registerView(view, campaign)
            }

            // The media view is added whether or not an image was added. A FrameLayout draws later
            // children on top, so when both exist the media view covers the image.
            val mMBMediaView: BaseMBMediaView =
                MBMediaView(mNativeMintegral.activity)
            fl_pic.addView(mMBMediaView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mMBMediaView.setNativeAd(campaign)
            // AdChoice
            val mAdChoice: MBAdChoice = view.findViewById(R.id.nativeAd_adChoice)
            // The WRAP_CONTENT values are replaced at once by the campaign's own AdChoice width
            // and height.
            val viewG = RelativeLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                height = campaign.adchoiceSizeHeight
                width = campaign.adchoiceSizeWidth
            }
            mAdChoice.layoutParams = viewG
            mAdChoice.setCampaign(campaign)
            // The interactive controls are placed in the list
            val interactiveViews: MutableList<View> = java.util.ArrayList()
            interactiveViews.add(view)
            interactiveViews.add(tvTitle)
            LogStringTable.lookup(-36439527598973L)
            interactiveViews.add(tvCTA)
            mNativeMintegral.mNativeHandle!!.registerView(tvTitle, interactiveViews, campaign)
            LogStringTable.lookup(-36456707468157L)
            val session = SkipConfig.getInstance().session

            // This check runs after the view is fully built. If the activity or this loader was
            // destroyed in the meantime, the handler is released and the view is never delivered.
            if (mNativeMintegral.activity.isDestroyed || mNativeMintegral.isDestroy) {
                mNativeMintegral.onDestroy()
                LogStringTable.lookup(-36555491715965L)
                val session = SkipConfig.getInstance().session
                return
            }

            // The skip button is shown only while a session exists. The session must be an
            // AdConfigProvider, or the cast throws.
            val adSession = SkipConfig.getInstance().session
            if (adSession != null) {
                mNativeMintegral.activity
                val provider = adSession as AdConfigProvider
                view.findViewById<View>(R.id.btn_ad_skip)?.visibility = View.VISIBLE
                view.findViewById<View>(R.id.btn_ad_skip)
                    ?.setOnClickListener(provider.createClickListener(mNativeMintegral.activity))
            }
            // If cacheRef is null, the built view is dropped without being delivered.
            mNativeMintegral.request.cacheRef?.onAdViewReady(mNativeMintegral, view)
        }

        /**
         * If the activity is already destroyed, the method returns early, so nothing is reported
         * and recordShow is not called.
         */
        override fun onLoggingImpression(adType: Int) {
            LogStringTable.lookup(-37221211646845L)
            val session = SkipConfig.getInstance().session
            if (mNativeMintegral.activity.isDestroyed) {
                mNativeMintegral.activity.javaClass
                    .toString()
                LogStringTable.lookup(-37319995894653L)
                val session = SkipConfig.getInstance().session
                return
            }
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.lookup(-37350060665725L),
                    LogStringTable.lookup(-37367240534909L),
                    mNativeMintegral.page,
                    LogStringTable.lookup(-37388715371389L),
                    PlatformName.getName(mNativeMintegral.adsStatus.name),
                    LogStringTable.lookup(-37431665044349L),
                    PlatformType.getName(
                        mNativeMintegral.adsStatus.type
                    ),
                    LogStringTable.lookup(-37466024782717L),
                    LogStringTable.lookup(-37517564390269L)
                )
                StatsReporter.saveEventDefault(
                    mNativeMintegral.activity,
                    mNativeMintegral.page,
                    LogStringTable.lookup(-37551924128637L),
                    PlatformName.getName(
                        mNativeMintegral.adsStatus.name
                    ),
                    PlatformType.getName(
                        mNativeMintegral.adsStatus.type
                    ),
                    mNativeMintegral.adid
                )
            }
            // Forwards the impression to cacheRef as onAdHidden.
            val adListener = mNativeMintegral.request.cacheRef
            if (adListener != null) {
                adListener.onAdHidden()
            }
            // The show is recorded even when no session exists and the event reports above were
            // skipped.
            mNativeMintegral.request.recordShow()
        }

        /**
         * Releases the current handler and then hands the same request back to loader. Any
         * exception from loadAd is printed and swallowed, so an error callback never throws.
         */
        override fun onAdLoadError(message: String?) {
            val builder = StringBuilder()
            builder.append(LogStringTable.lookup(-36675750800253L))
            builder.append(message)
            val session = SkipConfig.getInstance().session
            mNativeMintegral.onDestroy()
            try {
                mNativeMintegral.loader.loadAd(mNativeMintegral.request)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Frame results are not used; the method only does a lookup and reads the session.
         */
        override fun onAdFramesLoaded(frames: MutableList<Frame>?) {
            LogStringTable.lookup(-37070887791485L)
            val session = SkipConfig.getInstance().session
        }

        /**
         * Click events are reported only while a session exists, but cacheRef.onAdClicked is
         * called in either case.
         */
        override fun onAdClick(campaign: Campaign?) {
            LogStringTable.lookup(-36778830015357L)
            val session = SkipConfig.getInstance().session
            if (SkipConfig.getInstance().session != null) {
                EventReporter.reportEventWithFourParams(
                    LogStringTable.lookup(-36869024328573L),
                    LogStringTable.lookup(-36886204197757L),
                    mNativeMintegral.page,
                    LogStringTable.lookup(-36907679034237L),
                    PlatformName.getName(mNativeMintegral.adsStatus.name),
                    LogStringTable.lookup(-36950628707197L),
                    PlatformType.getName(
                        mNativeMintegral.adsStatus.type
                    ),
                    LogStringTable.lookup(-36984988445565L),
                    LogStringTable.lookup(-37036528053117L)
                )
                StatsReporter.saveEventDefault(
                    mNativeMintegral.activity,
                    mNativeMintegral.page,
                    LogStringTable.lookup(-37062297856893L),
                    PlatformName.getName(
                        mNativeMintegral.adsStatus.name
                    ),
                    PlatformType.getName(
                        mNativeMintegral.adsStatus.type
                    ),
                    mNativeMintegral.adid
                )
            }
            val adListener = mNativeMintegral.request.cacheRef
            if (adListener != null) {
                adListener.onAdClicked()
            }
        }
    }

    /**
     * Answers the SDK's download, loading and redirection callbacks without changing any state.
     */
    class TrackingListener :NativeListener.NativeTrackingListener{
        override fun onDownloadStart(campaign: Campaign?) {
            LogStringTable.lookup(-40004350454653L)
            val session = SkipConfig.getInstance().session
        }

        override fun onDownloadFinish(campaign: Campaign?) {
            LogStringTable.lookup(-40150379342717L)
            val session = SkipConfig.getInstance().session
        }

        override fun onDownloadProgress(progress: Int) {
            LogStringTable.lookup(-40300703198077L)
            val session = SkipConfig.getInstance().session
        }

        /**
         * Returns false, declining to intercept the default loading dialog.
         */
        override fun onInterceptDefaultLoadingDialog(): Boolean {
            LogStringTable.lookup(-40459616988029L)
            val session = SkipConfig.getInstance().session
            return false
        }

        override fun onShowLoading(campaign: Campaign?) {
            LogStringTable.lookup(-40674365352829L)
            val session = SkipConfig.getInstance().session
        }

        override fun onDismissLoading(campaign: Campaign?) {
            LogStringTable.lookup(-40811804306301L)
            val session = SkipConfig.getInstance().session
        }

        override fun onStartRedirection(campaign: Campaign?, url: String?) {
            LogStringTable.lookup(-39501839281021L)
            val session = SkipConfig.getInstance().session
        }

        override fun onFinishRedirection(campaign: Campaign?, url: String) {
            LogStringTable.lookup(-39841141697405L)
            val session = SkipConfig.getInstance().session
        }

        override fun onRedirectionFailed(campaign: Campaign?, url: String?) {
            LogStringTable.lookup(-39660753070973L)
            val session = SkipConfig.getInstance().session
        }
    }

    }
