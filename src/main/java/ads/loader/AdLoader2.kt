/*
 * Walks an ordered queue of ad candidates held by an AdSelector. For the first candidate whose
 * platform is enabled, not blocked and of a supported ad type, it builds the matching native,
 * full, banner, MREC, rewarded or open loader and calls load(). Every loader receives this
 * singleton and the same selector, so the selector's list is state shared across each attempt on
 * one placement. Each skipped candidate is removed from the list and loadAd calls itself again, so
 * a skip chain's recursion depth is bounded by the list length. The chain ends when the activity
 * is inactive, the list is empty or there is no session, and then selector.cacheRef is told the
 * display failed.
 */
package ads.loader

import app.ads.AdLoggerHolder
import android.text.TextUtils
import com.fentavel.muse.pad.bit.platform.banner.BannerAdcolony
import com.fentavel.muse.pad.bit.platform.banner.BannerAdmob
import com.fentavel.muse.pad.bit.platform.banner.BannerCustom
import com.fentavel.muse.pad.bit.platform.banner.BannerInmobi
import com.fentavel.muse.pad.bit.platform.banner.BannerIronSource
import com.fentavel.muse.pad.bit.platform.banner.BannerMax
import com.fentavel.muse.pad.bit.platform.banner.BannerMintegral
import com.fentavel.muse.pad.bit.platform.banner.BannerMobileFuse
import com.fentavel.muse.pad.bit.platform.banner.BannerSmaato
import com.fentavel.muse.pad.bit.platform.banner.BannerUnity
import com.fentavel.muse.pad.bit.platform.banner.BannerVungle
import com.fentavel.muse.pad.bit.platform.full.FullAdcolony
import com.fentavel.muse.pad.bit.platform.full.FullAdmob
import com.fentavel.muse.pad.bit.platform.full.FullCustom
import com.fentavel.muse.pad.bit.platform.full.FullInmobi
import com.fentavel.muse.pad.bit.platform.full.FullIronSource
import com.fentavel.muse.pad.bit.platform.full.FullMax
import com.fentavel.muse.pad.bit.platform.full.FullMintegral
import com.fentavel.muse.pad.bit.platform.full.FullMobileFuse
import com.fentavel.muse.pad.bit.platform.full.FullSmaato
import com.fentavel.muse.pad.bit.platform.full.FullUnity
import com.fentavel.muse.pad.bit.platform.full.FullVungle
import com.fentavel.muse.pad.bit.platform.nativead.NativeAdmob
import com.fentavel.muse.pad.bit.platform.nativead.NativeCustom
import com.fentavel.muse.pad.bit.platform.nativead.NativeInmobi
import com.fentavel.muse.pad.bit.platform.nativead.NativeMax
import com.fentavel.muse.pad.bit.platform.nativead.NativeMintegral
import com.fentavel.muse.pad.bit.platform.nativead.NativeMobileFuse
import com.fentavel.muse.pad.bit.platform.nativead.NativeSmaato
import com.fentavel.muse.pad.bit.platform.open.OpenAdmob
import com.fentavel.muse.pad.bit.platform.open.OpenMax
import com.fentavel.muse.pad.bit.platform.open.OpenMintegral
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedAdcolony
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedAdmob
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedCustom
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedInmobi
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedIronSource
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMax
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMintegral
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMobileFuse
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedSmaato
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedUnity
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedVungle
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType
import com.fentavel.muse.pad.bit.utils.AdRulesUtils
import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import lifecycle.ActivityUtils
import app.telemetry.AdFrequencyPolicy
import app.request.AdHelper
import java.util.Objects
import java.util.Random

/**
 * Has a private constructor, so the only way to reach an instance is the companion's instance
 * property; every loader built below is handed that same object as its callback target.
 */
class AdLoader2 private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy makes the first access from any thread create the single instance
         * under a lock; every later read returns that same object without creating another.
         */
        val instance: AdLoader2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdLoader2() }
    }

    // True when the ad rules say the given platform must be skipped
    fun isPlatformBlocked(platformKey: String): Boolean {
        // The session value is read and thrown away, but the !! makes this method throw a
        // NullPointerException whenever SkipConfig has no session. Inside loadAd every call comes
        // after the session null check at the top, so callers elsewhere must keep the same order.
        SkipConfig.getInstance().session!!
        // The key is produced by PlatformName.getName from one of the PlatformName constants. The
        // answer comes entirely from AdRulesUtils; this class keeps no block list of its own.
        return AdRulesUtils.isPlatformLocked(platformKey)
    }

    // Takes the next candidate from the selector and loads it with the matching platform,
    // falling through to the next candidate when it cannot be used
    fun loadAd(selector: AdSelector) {
        // The return values of these decode, toString, session and getLogger calls are not used by
        // this method, so they do not change which branch runs below.
        LogStringTable.decode(-41911315934077L)
        Objects.toString(selector.selected)
        SkipConfig.getInstance().session
        // Checked before anything is taken from the list, so an inactive activity ends the whole
        // chain and leaves every remaining candidate in selector.selected. cacheRef is optional;
        // with no cacheRef the call just returns.
        if (!ActivityUtils.isActive(selector.activity)) {
            LogStringTable.decode(-41949970639741L)
            SkipConfig.getInstance().session
            val cacheRef = selector.cacheRef
            if (cacheRef != null) {
                LogStringTable.decode(-42010100181885L)
                cacheRef.onAdDisplayFailed()
            }
            return
        }
        // This is where every skip chain normally ends: once each candidate has been removed and
        // skipped, the recursive call finds the list empty and reports the failure to cacheRef if
        // one is set.
        if (selector.selected.isEmpty()) {
            LogStringTable.decode(-42057344822141L)
            SkipConfig.getInstance().session
            val cacheRef = selector.cacheRef
            if (cacheRef != null) {
                LogStringTable.decode(-42117474364285L)
                cacheRef.onAdDisplayFailed()
            }
            return
        }
        // Checked before any candidate is removed. Every isPlatformBlocked call below relies on
        // this check having passed, because that method throws when the session is null.
        if (SkipConfig.getInstance().session == null) {
            LogStringTable.decode(-42229143513981L)
            SkipConfig.getInstance().session
            val cacheRef = selector.cacheRef
            if (cacheRef != null) {
                LogStringTable.decode(-42383762336637L)
                cacheRef.onAdDisplayFailed()
            }
            return
        }
        // The head of the list is taken and then removed, so each pass over loadAd consumes
        // exactly one candidate. Without the removeAt, every recursive skip would see the same
        // head again and never reach the empty-list exit. The !! throws if the list holds a null
        // entry.
        val status: AdsStatus = selector.selected[0]!!
        selector.selected.removeAt(0)
        // Pick one of the configured ad unit ids at random
        var adId = try {
            // adid is split on a separator, entries equal to a filtered token are dropped, and one
            // remaining entry is picked uniformly. For example, three pieces with one equal to the
            // filtered token leave two, and Random().nextInt(2) returns index 0 or 1. A null adid,
            // or nothing left after filtering, yields null.
            status.adid?.split(LogStringTable.decode(-50222077651837L))?.filter { it != LogStringTable.decode(-50230667586429L) }?.run {
                if (isNotEmpty()) get(Random().nextInt(size)) else null
            }
        } catch (e: Exception) {
            // Any exception while splitting or picking is printed and turned into a null id, which
            // the next check then treats as a skip.
            e.printStackTrace()
            null
        }
        // TextUtils.isEmpty is true for both null and "", so a candidate with no usable id is
        // consumed and the next one is tried. Past this point adId is non-null, which is why the
        // adId!! arguments below do not throw on the picked value.
        if (TextUtils.isEmpty(adId)) {
            loadAd(selector)
            return
        }
        // The holder is passed to AdHelper.logAndLoadAd together with this loader and the selector
        // on each gated-out path below.
        val loggerHolder = AdLoggerHolder
        LogStringTable.decode(-42705884883837L)
        status.toString()
        loggerHolder.getLogger()
        // The enable flag is part of the condition. When it is false, none of the later name
        // checks match an ADMOB candidate, so control reaches the final loadAd call at the end,
        // which drops it and tries the next one.
        if (status.name == PlatformName.ADMOB && SkipConfig.getInstance().isAdmobEnabled) {
            when (status.type) {
                // Native needs both the frequency policy and the rules check to pass. Otherwise no
                // loader is built, and the selector goes to AdHelper.logAndLoadAd instead.
                PlatformType.NATIVE -> {
                    if (AdFrequencyPolicy.shouldShowNative() && !isPlatformBlocked(PlatformName.getName(PlatformName.ADMOB))) {
                        // Only when a statistics API exists and ad debugging is on is the picked
                        // id replaced by a fixed decoded value. In normal runs the randomly picked
                        // id from the candidate is used unchanged.
                        if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                            adId = LogStringTable.decode(-42817554033533L)
                        NativeAdmob(
                            selector.activity,
                            selector.page,
                            adId!!,
                            status,
                            this,
                            selector
                        ).load()
                    } else {
                        AdHelper.logAndLoadAd(-42735949654909L, loggerHolder, this, selector)
                    }
                }
                PlatformType.FULL -> {
                    if (AdFrequencyPolicy.shouldShowFull() && !isPlatformBlocked(PlatformName.getName(PlatformName.ADMOB))) {
                        if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                            // nextInt(100) returns 0 to 99, and 50 of those values are even, so
                            // each debug id is chosen about half the time. For example, 42 gives
                            // the first value and 37 gives the second.
                            adId = if (Random().nextInt(100) % 2 == 0) {
                                LogStringTable.decode(-43547698473853L)
                            } else {
                                LogStringTable.decode(-43715202198397L)
                            }
                        FullAdmob(
                            selector.activity,
                            selector.page,
                            adId!!,
                            status,
                            this,
                            selector
                        ).load()
                    } else {
                        AdHelper.logAndLoadAd(-43474684029821L, loggerHolder, this, selector)
                    }
                }
                // Banner is gated by shouldShowBanner plus the AdMob rules check, with its own key
                // for the log-and-load path.
                PlatformType.BANNER -> {
                    if (AdFrequencyPolicy.shouldShowBanner() && !isPlatformBlocked(PlatformName.getName(PlatformName.ADMOB))) {
                        if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                            adId = LogStringTable.decode(-43066662136701L)
                        BannerAdmob(
                            selector.activity,
                            selector.page,
                            adId!!,
                            status,
                            this,
                            selector
                        ).load()
                    } else {
                        AdHelper.logAndLoadAd(-42985057758077L, loggerHolder, this, selector)
                    }
                }
                // MREC uses the same banner frequency gate and the same BannerAdmob class as
                // BANNER. The two differ only in the debug id and in the status object handed to
                // the loader.
                PlatformType.MREC -> {
                    if (AdFrequencyPolicy.shouldShowBanner() && !isPlatformBlocked(PlatformName.getName(PlatformName.ADMOB))) {
                        if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                            adId = LogStringTable.decode(-43307180305277L)
                        BannerAdmob(
                            selector.activity,
                            selector.page,
                            adId!!,
                            status,
                            this,
                            selector
                        ).load()
                    } else {
                        AdHelper.logAndLoadAd(-43234165861245L, loggerHolder, this, selector)
                    }
                }
                // Rewarded has no frequency or rules check in this branch, so an enabled AdMob
                // rewarded candidate with an id is always loaded.
                PlatformType.REWARDED -> {
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-43882705922941L)
                    RewardedAdmob(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                // Open checks only the rules lock and skips the frequency policy. The return ends
                // just this call; the selector has already been handed to logAndLoadAd.
                PlatformType.OPEN -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.ADMOB))) {
                        AdHelper.logAndLoadAd(-44050209647485L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-44123224091517L)
                    OpenAdmob(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            // Returning here keeps an AdMob candidate out of the later name checks. Unknown types
            // were already passed on by the else branch's recursive call.
            return
        }
        // A name of 7 is dropped without loading while its enable flag is set. When the flag is
        // clear, no branch handles name 7, so it is dropped at the end anyway.
        if (status.name == PlatformName.VERIZON_MEDIA && SkipConfig.getInstance().isVerizonMediaEnabled) {
            loadAd(selector)
            return
        }
        // MAX never replaces the ad id with a debug value. Every type except REWARDED checks the
        // rules lock first, and no MAX type consults AdFrequencyPolicy.
        if (status.name == PlatformName.MAX && SkipConfig.getInstance().isMaxEnabled) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MAX))) {
                        AdHelper.logAndLoadAd(-44290727816061L, loggerHolder, this, selector)
                        return
                    }
                    NativeMax(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MAX))) {
                        AdHelper.logAndLoadAd(-44501181213565L, loggerHolder, this, selector)
                        return
                    }
                    FullMax(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MAX))) {
                        AdHelper.logAndLoadAd(-44363742260093L, loggerHolder, this, selector)
                        return
                    }
                    BannerMax(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MAX))) {
                        AdHelper.logAndLoadAd(-44436756704125L, loggerHolder, this, selector)
                        return
                    }
                    BannerMax(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                // Rewarded MAX is loaded without the rules check that the other MAX types perform.
                PlatformType.REWARDED -> {
                    RewardedMax(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.OPEN -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MAX))) {
                        AdHelper.logAndLoadAd(-44565605723005L, loggerHolder, this, selector)
                        return
                    }
                    OpenMax(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // Smaato has no OPEN loader, so an open-type Smaato candidate falls to else and is
        // skipped. Each handled type except REWARDED checks the rules lock before the optional
        // debug id replaces the picked one.
        if (status.name == PlatformName.SMAATO && SkipConfig.getInstance().isSmaatoEnabled) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.SMAATO))) {
                        AdHelper.logAndLoadAd(-44630030232445L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-44715929578365L)
                    NativeSmaato(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.SMAATO))) {
                        AdHelper.logAndLoadAd(-45007987354493L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-45085296765821L)
                    FullSmaato(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                // Rewarded Smaato skips the rules check, as the rewarded branches of the other
                // platforms do.
                PlatformType.REWARDED -> {
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-45128246438781L)
                    RewardedSmaato(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.SMAATO))) {
                        AdHelper.logAndLoadAd(-44758879251325L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-44844778597245L)
                    BannerSmaato(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.SMAATO))) {
                        AdHelper.logAndLoadAd(-44887728270205L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-44965037681533L)
                    BannerSmaato(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // IronSource handles only banner, full, rewarded and MREC. Native and open candidates
        // reach else and are consumed without loading.
        if (status.name == PlatformName.IRONSOURCE && SkipConfig.getInstance().isIronSourceEnabled) {
            when (status.type) {
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.IRONSOURCE))) {
                        AdHelper.logAndLoadAd(-45171196111741L, loggerHolder, this, selector)
                        return
                    }
                    // The IronSource branch has no debug id override, so the id picked from adid
                    // is always the one passed on.
                    BannerIronSource(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.IRONSOURCE))) {
                        AdHelper.logAndLoadAd(-45368764607357L, loggerHolder, this, selector)
                        return
                    }
                    FullIronSource(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedIronSource(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.IRONSOURCE))) {
                        AdHelper.logAndLoadAd(-45274275326845L, loggerHolder, this, selector)
                        return
                    }
                    BannerIronSource(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // Unity supports the same four types as IronSource, with the same rules checks, no debug
        // id and no frequency gate.
        if (status.name == PlatformName.UNITY && SkipConfig.getInstance().isUnityEnabled) {
            when (status.type) {
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.UNITY))) {
                        AdHelper.logAndLoadAd(-45463253887869L, loggerHolder, this, selector)
                        return
                    }
                    BannerUnity(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.UNITY))) {
                        AdHelper.logAndLoadAd(-45617872710525L, loggerHolder, this, selector)
                        return
                    }
                    FullUnity(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedUnity(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.UNITY))) {
                        AdHelper.logAndLoadAd(-45544858266493L, loggerHolder, this, selector)
                        return
                    }
                    BannerUnity(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // Mintegral is the only platform here that handles all six types apart from AdMob. Its
        // debug overrides also write selector.cacheKey.
        if (status.name == PlatformName.MINTEGRAL && SkipConfig.getInstance().isMintegralEnabled) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MINTEGRAL))) {
                        AdHelper.logAndLoadAd(-45690887154557L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        // The also block sets selector.cacheKey before NativeMintegral is built
                        // with the same selector, so the loader sees the debug key. Outside debug,
                        // cacheKey keeps whatever value the selector already had.
                        adId = LogStringTable.decode(-45789671402365L).also { selector.cacheKey = LogStringTable.decode(-45819736173437L) }
                    NativeMintegral(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MINTEGRAL))) {
                        AdHelper.logAndLoadAd(-46159038589821L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        // As in the native branch, the debug path changes both the ad id and the
                        // selector's cacheKey before the loader is built.
                        adId = LogStringTable.decode(-46249232903037L).also { selector.cacheKey = LogStringTable.decode(-46279297674109L) }
                    FullMintegral(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        // Rewarded skips the rules check but still applies the debug id and
                        // cacheKey pair.
                        adId = LogStringTable.decode(-46309362445181L).also { selector.cacheKey = LogStringTable.decode(-46339427216253L) }
                    RewardedMintegral(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MINTEGRAL))) {
                        AdHelper.logAndLoadAd(-45849800944509L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-45948585192317L).also { selector.cacheKey = LogStringTable.decode(-45978649963389L) }
                    BannerMintegral(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MINTEGRAL))) {
                        AdHelper.logAndLoadAd(-46008714734461L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-46098909047677L).also { selector.cacheKey = LogStringTable.decode(-46128973818749L) }
                    BannerMintegral(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.OPEN -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MINTEGRAL))) {
                        AdHelper.logAndLoadAd(-46369491987325L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        // Open Mintegral checks the rules lock but, unlike AdMob open, also
                        // supports the debug id and cacheKey replacement.
                        adId = LogStringTable.decode(-46459686300541L).also { selector.cacheKey = LogStringTable.decode(-46494046038909L) }
                    OpenMintegral(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // InMobi has no OPEN loader. Native uses the picked id even in debug, while full, banner,
        // MREC and rewarded may swap in a debug id.
        if (status.name == PlatformName.INMOBI && SkipConfig.getInstance().isInmobiEnabled) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.INMOBI))) {
                        AdHelper.logAndLoadAd(-46524110809981L, loggerHolder, this, selector)
                        return
                    }
                    NativeInmobi(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.INMOBI))) {
                        AdHelper.logAndLoadAd(-46893477997437L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-46970787408765L)
                    FullInmobi(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.INMOBI))) {
                        AdHelper.logAndLoadAd(-46610010155901L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-46695909501821L)
                    BannerInmobi(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.INMOBI))) {
                        AdHelper.logAndLoadAd(-46756039043965L, loggerHolder, this, selector)
                        return
                    }
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-46833348455293L)
                    BannerInmobi(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    if (StatManager.getInstance().getStatisticsApi() != null && AdHelper.isAdDebugEnabled()) //debug
                        adId = LogStringTable.decode(-47030916950909L)
                    RewardedInmobi(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // Vungle handles full, rewarded, banner and MREC. Native and open candidates go to else
        // and are skipped.
        if (status.name == PlatformName.VUNGLE && SkipConfig.getInstance().isVungleEnabled) {
            when (status.type) {
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.VUNGLE))) {
                        AdHelper.logAndLoadAd(-47254255250301L, loggerHolder, this, selector)
                        return
                    }
                    FullVungle(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedVungle(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.VUNGLE))) {
                        AdHelper.logAndLoadAd(-47091046493053L, loggerHolder, this, selector)
                        return
                    }
                    BannerVungle(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.VUNGLE))) {
                        AdHelper.logAndLoadAd(-47176945838973L, loggerHolder, this, selector)
                        return
                    }
                    BannerVungle(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // AdColony mirrors Vungle: the same four types, rules checks on all but rewarded, and no
        // debug ids.
        if (status.name == PlatformName.ADCOLONY && SkipConfig.getInstance().isAdcolonyEnabled) {
            when (status.type) {
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.ADCOLONY))) {
                        AdHelper.logAndLoadAd(-47511953288061L, loggerHolder, this, selector)
                        return
                    }
                    FullAdcolony(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedAdcolony(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.ADCOLONY))) {
                        AdHelper.logAndLoadAd(-47331564661629L, loggerHolder, this, selector)
                        return
                    }
                    BannerAdcolony(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.ADCOLONY))) {
                        AdHelper.logAndLoadAd(-47426053942141L, loggerHolder, this, selector)
                        return
                    }
                    BannerAdcolony(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // MobileFuse adds a native loader to the four types handled by Vungle and AdColony. It has
        // no open type and no debug ids.
        if (status.name == PlatformName.MOBILE_FUSE && SkipConfig.getInstance().isMobileFuseEnabled) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MOBILE_FUSE))) {
                        AdHelper.logAndLoadAd(-47597852633981L, loggerHolder, this, selector)
                        return
                    }
                    NativeMobileFuse(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MOBILE_FUSE))) {
                        AdHelper.logAndLoadAd(-47898500344701L, loggerHolder, this, selector)
                        return
                    }
                    FullMobileFuse(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedMobileFuse(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MOBILE_FUSE))) {
                        AdHelper.logAndLoadAd(-47700931849085L, loggerHolder, this, selector)
                        return
                    }
                    BannerMobileFuse(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.MOBILE_FUSE))) {
                        AdHelper.logAndLoadAd(-47804011064189L, loggerHolder, this, selector)
                        return
                    }
                    BannerMobileFuse(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // CUSTOM has no enable flag in SkipConfig, so it is attempted whenever a candidate names
        // it. The rules lock still applies to every type except rewarded.
        if (status.name == PlatformName.CUSTOM) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.CUSTOM))) {
                        AdHelper.logAndLoadAd(-47992989625213L, loggerHolder, this, selector)
                        return
                    }
                    NativeCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.CUSTOM))) {
                        AdHelper.logAndLoadAd(-48242097728381L, loggerHolder, this, selector)
                        return
                    }
                    FullCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.BANNER -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.CUSTOM))) {
                        AdHelper.logAndLoadAd(-48078888971133L, loggerHolder, this, selector)
                        return
                    }
                    BannerCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.MREC -> {
                    if (isPlatformBlocked(PlatformName.getName(PlatformName.CUSTOM))) {
                        AdHelper.logAndLoadAd(-48164788317053L, loggerHolder, this, selector)
                        return
                    }
                    BannerCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                else -> loadAd(selector)
            }
            return
        }
        // BACK_FILL reuses the Custom loaders but checks neither an enable flag nor the rules
        // lock, so a back-fill candidate with an id always loads for the types handled here.
        if (status.name == PlatformName.BACK_FILL) {
            when (status.type) {
                PlatformType.NATIVE -> {
                    NativeCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.FULL -> {
                    FullCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                PlatformType.REWARDED -> {
                    RewardedCustom(
                        selector.activity,
                        selector.page,
                        adId!!,
                        status,
                        this,
                        selector
                    ).load()
                }
                // Here the type is matched against the literal values 1 and 5 rather than named
                // constants, and both build BannerCustom. Any other type not matched above is
                // skipped by else.
                1, 5 -> BannerCustom(
                    selector.activity,
                    selector.page,
                    adId!!,
                    status,
                    this,
                    selector
                ).load()
                else -> loadAd(selector)
            }
            return
        }
        // Reached when the candidate's name matched no branch or its platform's enable flag was
        // off. The candidate has already been removed, so this call moves on to the next one.
        loadAd(selector)
    }
}
