/*
 * Drives festival content from activity lifecycle events. On create, unless App.isAbVariantThree()
 * or a class-name filter stops it, it caches festival images, schedules the dialog festival's
 * runnable and, while a per-festival counter stays under its limit, bumps and saves that counter
 * and schedules a second runnable. On resume, while FestivalSettings is active and a similar
 * filter passes, it hides the pushToClose view for variant three or otherwise adds a floating
 * festival icon over the content view.
 */
package app.festival

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.ui.dialog.TutorialActionListener
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookTask
import com.github.dranorix.api.MiddleObserver
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ironsource.sdk.mediation.R
import app.core2.StringHelper
import com.fentavel.muse.pad.bit.utils.SharedPrefs
import app.main.handlers.FestivalTrace
import app.stat.EventReporter
import app.storage.FestivalClickListener
import app.task.DispatchRunnable

class FestivalLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Main-looper handler, so both delayed runnables run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdConfigManager.getInstance().config
        // Variant three gets no festival work on create.
        if (App.isAbVariantThree()) return

        FestivalSettings.getInstance()
        if (!activity.javaClass.name.contains(StringHelper.lookup(-5558807678453L))) {
            FestivalSettings.getInstance()
            // javaClass is never null in Kotlin, so any activity whose class name lacks the
            // looked-up text returns here.
            if (activity.javaClass != null) return
        }

        val festival = FestivalHelper.getCurrentFestival()
        if (festival != null) MiddleObserver.cacheFestivalImages()

        AdConfigManager.getInstance().config
        val briefFestival = FestivalHelper.getDialogFestival()
        if (briefFestival != null) {
            // Looked up apart from the current festival; its runnable runs one second after
            // creation.
            mainHandler.postDelayed(DispatchRunnable(activity, briefFestival, 0), 1000)
        }

        StringHelper.lookup(-5614642253301L)
        FestivalTrace.traceCaller()
        val currentFestival = FestivalHelper.getCurrentFestival()

// 对应屏幕判定: showIcon = currentFestival != null && !isAbVariantThree() && switch != 0 && userType matched && iconCount < limit
        val showIcon = if (currentFestival == null) {
            StringHelper.lookup(-15553196576245L)
            FestivalTrace.traceCaller()
            false
        } else {
            AdConfigManager.getInstance().config
            if (App.isAbVariantThree()) {
                StringHelper.lookup(-15561786510837L)
                FestivalTrace.traceCaller()
                false
            } else if (currentFestival.festivalMainToSubSwitch == 0) {
                StringHelper.lookup(-15570376445429L)
                FestivalTrace.traceCaller()
                false
            } else if (!FestivalHelper.isUserTypeMatched(currentFestival)) {
                StringHelper.lookup(-15626211020277L)
                FestivalTrace.traceCaller()
                false
            } else {
                // Counts are keyed by festivalId; a festival never counted reads as 0.
                val iconCount = FestivalHelper.getIconCounts()[currentFestival.festivalId] ?: 0
                StringHelper.lookup(-15673455660533L)
                FestivalTrace.traceCaller()
                // With festivalMainToSubLimit 3, stored counts 0, 1 and 2 pass and 3 fails.
                if (iconCount < currentFestival.festivalMainToSubLimit) {
                    true
                } else {
                    StringHelper.lookup(-15712110366197L)
                    FestivalTrace.traceCaller()
                    false
                }
            }
        }
        if (showIcon) {
            AdConfigManager.getInstance().config
            val counts = FestivalHelper.getIconCounts()
            val currentCount = counts[festival!!.festivalId] ?: 0
            // Incrementing before saving lets the next create see the new count; the whole map is
            // stored as JSON.
            counts[festival.festivalId] = currentCount + 1
            val gson = Gson()
            // A failed save only prints its trace; the runnable below is still posted.
            try {
                SharedPrefs.getInstance().putString(
                    StringHelper.lookup(-16871751536117L),
                    gson.toJson(counts)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // At 1200 ms this runs about 200 ms after the dialog runnable when both are posted.
            mainHandler.postDelayed(SongBookTask(activity, festival, 1), 1200)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (FestivalSettings.getInstance().active) {
            FestivalSettings.getInstance()
            if (!activity.javaClass.name.contains(StringHelper.lookup(-5979714473461L))) {
                FestivalSettings.getInstance()
                // Same filter as on create: any activity lacking the looked-up text in its class
                // name returns here, before the trailing config read.
                if (activity.javaClass != null) {
                    AdConfigManager.getInstance().config
                    App.isAbVariantThree()
                    return
                }
            }

            AdConfigManager.getInstance().config
            if (App.isAbVariantThree()) {
                try {
                    val decorView = activity.window.decorView
                    // Variant three builds no overlay; it only hides an existing pushToClose view,
                    // and a thrown exception is printed.
                    val cornerView = decorView.findViewById<View>(R.id.pushToClose)
                    if (cornerView != null) {
                        cornerView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val showIcon = FestivalHelper.getIconFestival()
                // Checked on every resume, so the overlay is added each time unless the window
                // already has a pushToClose view, the icon festival is missing or
                // festivalIconSwitch is 0.
                if (showIcon != null &&
                    activity.window.decorView.findViewById<View>(R.id.pushToClose) == null &&
                    showIcon.festivalIconSwitch != 0
                ) {
                    // Recorded before inflation, so they count even if building the overlay
                    // throws.
                    AdConfigManager.getInstance().markIconShown()
                    EventReporter.reportEvent(StringHelper.lookup(-6035549048309L))

                    // Festival icon overlay added on top of the activity content
                    val contentView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                    // attachToRoot false lets contentView supply layout params; addView then
                    // appends it as the last child.
                    val iconLayout = LayoutInflater.from(activity).inflate(R.layout.festival_float_icon, contentView, false)
                    contentView.addView(iconLayout)
                    iconLayout.findViewById<View>(R.id.btnClose)
                        .setOnClickListener(TutorialActionListener(iconLayout, 1))
                    val containerView: View = iconLayout.findViewById(R.id.festival_icon_container)
                    val iconContainer = containerView as ViewGroup
                    val iconFestival = FestivalHelper.getIconFestival()
                    // The icon festival is read again; inner views are built only if this second
                    // read is non-null.
                    if (iconFestival != null) {
                        // Clearing first leaves one content layout in the container.
                        iconContainer.removeAllViews()
                        val iconContent = LayoutInflater.from(activity).inflate(R.layout.festival_float_icon_content, iconContainer, true)
                        val imageView = iconContent.findViewById<View>(R.id.iv_festival_icon) as ImageView
                        val lottieView = iconContent.findViewById<View>(R.id.lottie_festival_icon) as LottieAnimationView
                        iconContainer.visibility = View.VISIBLE
                        // Only the image and Lottie views take clicks.
                        iconContainer.setOnClickListener(null)
                        imageView.setOnClickListener(FestivalClickListener(activity, iconFestival))
                        lottieView.setOnClickListener(FestivalClickListener(activity, iconFestival))
                        // Pics ending in either of the first two looked-up suffixes go to the
                        // Lottie view; others go to the ImageView, decoded as a GIF when ending in
                        // the third.
                        if (!iconFestival.festivalIconPic.endsWith(StringHelper.lookup(-15763649973749L)) &&
                            !iconFestival.festivalIconPic.endsWith(StringHelper.lookup(-15785124810229L))
                        ) {
                            imageView.visibility = View.VISIBLE
                            lottieView.visibility = View.GONE
                            if (iconFestival.festivalIconPic.endsWith(StringHelper.lookup(-15810894614005L))) {
                                val builder = Glide.with(activity)
                                    .asGif()
                                    .load(iconFestival.festivalIconPic)
                                builder.into(imageView)
                            } else {
                                Glide.with(activity)
                                    .load(iconFestival.festivalIconPic)
                                    .into(imageView)
                            }
                        } else {
                            imageView.visibility = View.GONE
                            lottieView.visibility = View.VISIBLE
                            FestivalHelper.loadAnimation(activity, lottieView, iconFestival.festivalIconPic)
                        }
                    }
                }
            }
        }
        // Also reached when active is false; the filter's early return skips it.
        AdConfigManager.getInstance().config
        App.isAbVariantThree()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
