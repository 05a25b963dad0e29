/*
 * Loads and shows full-screen interstitial ads from four networks (AdMob, MoPub, Verizon and
 * Smaato) for one activity and placement name. Each network has its own load method. It checks a
 * frequency cap and a global on/off setting, picks one unit id from a separated list by index, and
 * keeps its own loading flag, loaded flag, load time and ad object. On most paths where a network
 * cannot produce an ad, the closeAction passed to its load method runs, and loadWeighted uses that
 * to chain networks: it draws the first network by weight, then falls back through the rest in
 * priority order. The id and index fields it reads, and the shared closeAction and fallbackAction
 * run on dismissal or by showAd2, are set through setAdSources.
 */
package com.fentavel.muse.pad.bit.utils.ad;

import app.util.AdFrequencyGate;
import app.util.ErrorLogger;
import app.stat.EventReporter;
import app.util.base.AdBase;

import app.ads.crypto.StringDecoder;

import app.report.AdReporter;

import app.track.AdTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 全屏类型广告
 */
public class FullAdUtil extends AdBase {

    /**
     * The AdMob interstitial after a successful load. It is reset to null when the ad is shown,
     * dismissed, or fails to show or load, so a non-null value means an unshown ad is held and
     * loadAdMob will not start another load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobAd = null;
    public String placement;
    /**
     * Each network keeps a loading flag, a loaded flag and a load time in milliseconds. The
     * loading flag blocks overlapping loads, while the loaded flag and load time feed showAd2 and
     * hasFreshAd.
     */
    public boolean adMobLoading;
    public boolean adMobLoaded;
    public long adMobLoadTime;
    public MoPubInterstitial moPubInterstitial;
    /**
     * Each ids string is a separated list, and the matching index picks one entry. These pairs are
     * set by setAdSources or the IfNeeded methods and are read by loadWeighted.
     */
    public String moPubIds;
    public int moPubIndex;
    public String adMobIds;
    public int adMobIndex;
    public InterstitialAd verizonAd;
    public String verizonIds;
    public int verizonIndex;
    /**
     * Run by every dismissal or close handler after an ad has been shown. This differs from the
     * closeAction parameters, which run when a load cannot produce an ad.
     */
    public Action0 closeAction;
    /**
     * Run by showAd2 when no network has a usable loaded ad.
     */
    public Action0 fallbackAction;

    public boolean moPubLoading;
    public boolean moPubLoaded;
    public long moPubLoadTime;
    public boolean verizonLoading;
    public boolean verizonLoaded;
    public long verizonLoadTime;
    public com.smaato.sdk.interstitial.InterstitialAd smaatoAd;
    public String smaatoIds;
    public int smaatoIndex;
    public boolean smaatoLoading;
    public boolean smaatoLoaded;
    public long smaatoLoadTime;

    /**
     * Draw weights indexed by source: 0 MoPub, 1 AdMob, 2 Verizon, 3 Smaato. A zero weight removes
     * that source from loadWeighted entirely. With the defaults, MoPub and AdMob each win 30 of
     * every 100 draws.
     */
    public int[] weights = {30, 30, 20, 20};

    /**
     * Fallback priorities with the same indexing; higher values are tried earlier once the first
     * pick fails. The defaults therefore try MoPub, AdMob, Verizon, then Smaato.
     */
    public int[] priorities = {4, 3, 2, 1};

    /**
     * Stores the activity in the inherited field used for every load and show, and the placement
     * name attached to each reported event; an empty placement turns event reporting off.
     */
    public FullAdUtil(Activity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    /**
     * 只加载一次，保持广告对象
     */
    public void loadAdMob(final String ids, final int index, final Action0 closeAction, final boolean immediateShow, final boolean next) {
        // Each early exit before the flags are set runs closeAction so a fallback chain moves on.
        // The exits are: a frequency cap on this network, no connection, or full-screen ads
        // switched off in AppConfig.
        if (AdFrequencyGate.isCapped(PlatformName.getName(0))) {
            if (closeAction != null)
                closeAction.call();
            return;
        }
        if (!AdTracker.isOnline()) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        if (AppConfig.full_ad_open == 0) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        // A load already in flight, or an ad already held, returns without running closeAction, so
        // a chain that reaches this point stops here.
        if (adMobLoading)
            return;

        if (adMobAd != null)
            return;

        // The flags are set before the id lookup, so every later failure path must clear
        // adMobLoading, as the empty-id branch and the load callbacks do.
        this.adMobLoaded = false;
        adMobLoading = true;

        String admobId = null;
        try {
            // A null ids string throws inside the try and is logged, and an index past the end
            // leaves the id null; both cases end in the empty-id branch below. For example, a list
            // that splits into two entries with index 2 yields null.
            String[] admobIds = ids.split(StringDecoder.decode(-5230971678183230531L));
            if (index < admobIds.length) {
                admobId = admobIds[index];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        String AD_UNIT_ID = admobId;

        // In fixed id mode, the listed id is replaced by one of two built-in ids, chosen by
        // whether a random value in 0..99 is even, so each is used about half the time.
        if (StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance().getStatisticsApi().isFixedIdMode()) {
            AD_UNIT_ID = new Random().nextInt(100) % 2 == 0 ? StringDecoder.decode(-5230971686773165123L) : StringDecoder.decode(-5230971854276889667L);
        }

        if (TextUtils.isEmpty(AD_UNIT_ID)) {
            adMobLoading = false;
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // Copied into an effectively final local so the callbacks can report which unit id served
        // the ad.
        String finalAdMobId = AD_UNIT_ID;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@androidx.annotation.NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The content callback is attached before the ad is stored or shown, so
                        // its show, impression and dismissal events are all delivered here.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Dismissal clears the ad and the flags and runs the shared
                                // closeAction field. With next set, it preloads the same unit
                                // again with immediateShow off, and the captured closeAction
                                // parameter serves as that reload's failure callback.
                                adMobAd = null;
                                if (FullAdUtil.this.closeAction != null) {
                                    FullAdUtil.this.closeAction.call();
                                }

                                adMobLoading = false;
                                adMobLoaded = false;

                                if (next) {
                                    loadAdMob(ids, index, closeAction, false, true);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Clearing the reference lets a later loadAdMob call get past the
                                // non-null guard.
                                adMobAd = null;
                            }


                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // Counts the impression with AdTracker. Only when a placement name
                                // is set does it report it, both as an event and to AdReporter
                                // with the network name, ad type and unit id.
                                AdTracker.recordImpression();
                                if (!TextUtils.isEmpty(placement)) {
                                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230970140584938563L), StringDecoder.decode(-5230970157764807747L),
                                            placement, StringDecoder.decode(-5230970179239644227L),
                                            StringDecoder.decode(-5230970222189317187L), StringDecoder.decode(-5230970247959120963L),
                                            StringDecoder.decode(-5230970282318859331L), StringDecoder.decode(-5230970303793695811L),
                                            StringDecoder.decode(-5230970355333303363L));
                                    AdReporter.report(
                                            activity, placement, StringDecoder.decode(-5230970389693041731L),
                                            PlatformName.getName(0), PlatformType.getName(2), finalAdMobId);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // Records the show with AdTracker, then reports it the same way
                                // impressions are reported, only when a placement is set.
                                AdTracker.recordShown();
                                if (!TextUtils.isEmpty(placement)) {
                                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230969891476835395L), StringDecoder.decode(-5230969908656704579L),
                                            placement, StringDecoder.decode(-5230969930131541059L),
                                            StringDecoder.decode(-5230969973081214019L), StringDecoder.decode(-5230969998851017795L),
                                            StringDecoder.decode(-5230970033210756163L), StringDecoder.decode(-5230970054685592643L),
                                            StringDecoder.decode(-5230970106225200195L));
                                    AdReporter.report(
                                            activity, placement, StringDecoder.decode(-5230970131995003971L),
                                            PlatformName.getName(0), PlatformType.getName(2), finalAdMobId);
                                }

                                // Clearing adMobAd on show means a shown ad is never reused, and
                                // the non-null guard in loadAdMob no longer blocks the next load.
                                adMobAd = null;
                            }
                        });
                        // The load time is stamped for hasFreshAd's 30-minute window before the ad
                        // becomes visible to showAd2.
                        adMobLoadTime = System.currentTimeMillis();
                        adMobAd = interstitialAd;
                        adMobLoaded = true;
                        adMobLoading = false;

                        // Immediate show consumes the ad, so adMobLoaded is cleared at once and
                        // neither showAd2 nor hasFreshAd counts it.
                        if (immediateShow) {
                            adMobAd.show(activity);
                            adMobLoaded = false;
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A load failure resets all AdMob state and runs closeAction, which in
                        // loadWeighted's chain starts the next source.
                        adMobLoaded = false;
                        adMobLoading = false;
                        adMobAd = null;
                        if (closeAction != null) {
                            closeAction.call();
                        }
                    }
                });
    }

    public void loadVerizon(final String ids, final int index, final Action0 closeAction, final boolean immediateShow, final boolean next) {
        // The loading check comes first here, so a Verizon load in flight returns silently even
        // when ads are capped or switched off.
        if (verizonLoading)
            return;

        if (AppConfig.full_ad_open == 0) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        if (AdFrequencyGate.isCapped(PlatformName.getName(7))) {
            if (closeAction != null)
                closeAction.call();
            return;
        }

        // A held ad returns without running closeAction.
        if (verizonAd != null) {
            return;
        }

        this.verizonLoaded = false;
        verizonLoading = true;

        String verizonId = null;
        try {
            // Id selection follows the AdMob rules: a null list or out-of-range index leaves the
            // id null and falls into the empty-id branch. Fixed id mode substitutes a single
            // built-in id.
            String[] admobIds = ids.split(StringDecoder.decode(-5230972021780614211L));
            if (index < admobIds.length) {
                verizonId = admobIds[index];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance().getStatisticsApi().isFixedIdMode()) {
            verizonId = StringDecoder.decode(-5230972030370548803L);
        }

        if (TextUtils.isEmpty(verizonId)) {
            verizonLoading = false;
            if (closeAction != null)
                closeAction.call();
            return;
        }

        String finalVerizonId = verizonId;
        // The factory listener receives the load result, while the ad listener passed to load
        // receives show-time events such as clicks and close.
        new InterstitialAdFactory(activity, finalVerizonId, new InterstitialAdFactory.InterstitialAdFactoryListener() {
            @Override
            public void onLoaded(InterstitialAdFactory interstitialAdFactory, InterstitialAd interstitialAd) {
                // onLoaded marks the source loaded and stamps the time; the stored ad is replaced
                // only when the callback supplies a non-null one.
                if (interstitialAd != null) {
                    verizonAd = interstitialAd;
                }

                verizonLoaded = true;
                verizonLoading = false;
                verizonLoadTime = System.currentTimeMillis();

                if (immediateShow) {
                    verizonAd.show(activity);
                    verizonLoaded = false;
                }
            }

            @Override
            public void onError(InterstitialAdFactory interstitialAdFactory, ErrorInfo errorInfo) {
                verizonLoaded = false;
                verizonLoading = false;
                if (verizonAd != null) {
                    verizonAd.destroy();
                }
                verizonAd = null;
                if (closeAction != null) {
                    closeAction.call();
                }
            }
        }).load(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onError(@NonNull InterstitialAd interstitialAd, @NonNull ErrorInfo errorInfo) {
                verizonLoading = false;
            }

            @Override
            public void onShown(@NonNull InterstitialAd interstitialAd) {
            }

            @Override
            public void onClicked(@NonNull InterstitialAd interstitialAd) {
                // For this network, clicks are what gets reported, each only when a placement name
                // is set.
                if (!TextUtils.isEmpty(placement)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230970398282976323L),
                            StringDecoder.decode(-5230970415462845507L), placement,
                            StringDecoder.decode(-5230970436937681987L), StringDecoder.decode(-5230970479887354947L),
                            StringDecoder.decode(-5230970514247093315L), StringDecoder.decode(-5230970548606831683L),
                            StringDecoder.decode(-5230970570081668163L), StringDecoder.decode(-5230970621621275715L));
                    AdReporter.report(
                            activity, placement, StringDecoder.decode(-5230970647391079491L),
                            PlatformName.getName(7), PlatformType.getName(2), finalVerizonId);
                }
            }

            @Override
            public void onEvent(@NonNull InterstitialAd interstitialAd, @NonNull String source, @NonNull String eventId, @Nullable Map<String, Object> arguments) {
            }

            @Override
            public void onAdLeftApplication(@NonNull InterstitialAd interstitialAd) {
            }

            @Override
            public void onClosed(@NonNull InterstitialAd interstitialAd) {
                // Close destroys and clears the ad, runs the shared closeAction field, resets the
                // flags and, with next set, preloads again without showing. Exceptions are printed
                // rather than propagated.
                try {
                    if (verizonAd != null) {
                        verizonAd.destroy();
                    }
                    verizonAd = null;
                    if (FullAdUtil.this.closeAction != null)
                        FullAdUtil.this.closeAction.call();

                    verizonLoaded = false;
                    verizonLoading = false;

                    if (next) {
                        loadVerizon(ids, index, closeAction, false, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadMoPub(final String ids, final int index, final Action0 closeAction, final boolean immediateShow, final boolean next) {
        if (AdFrequencyGate.isCapped(PlatformName.getName(8))) {
            if (closeAction != null)
                closeAction.call();
            return;
        }

        if (AppConfig.full_ad_open == 0) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        if (moPubLoading)
            return;

        // An already ready interstitial here runs closeAction. Unlike AdMob and Verizon, a
        // fallback chain therefore moves on to the next source instead of stopping.
        if (moPubInterstitial != null && moPubInterstitial.isReady()) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        this.moPubLoaded = false;
        moPubLoading = true;

        String moPubId = null;
        try {
            String[] mopubIds = ids.split(StringDecoder.decode(-5230972111974927427L));
            if (index < mopubIds.length) {
                moPubId = mopubIds[index];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        String AD_UNIT_ID = moPubId;

        // Fixed id mode swaps in one built-in unit id.
        if (StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance().getStatisticsApi().isFixedIdMode()) {
            AD_UNIT_ID = StringDecoder.decode(-5230972120564862019L);
        }

        if (TextUtils.isEmpty(AD_UNIT_ID)) {
            moPubLoading = false;
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        try {
            // The SDK is initialised on every load with the chosen unit id: DEBUG logging when
            // StatManager reports debug mode, INFO otherwise. Initialisation errors are printed
            // and the load still goes ahead.
            SdkConfiguration.Builder builder = new SdkConfiguration.Builder(AD_UNIT_ID);
            if (StatManager.getInstance().isDebug())
                builder.withLogLevel(MoPubLog.LogLevel.DEBUG);
            else
                builder.withLogLevel(MoPubLog.LogLevel.INFO);

            SdkConfiguration configuration = builder.build();

            MoPub.initializeSdk(activity, configuration, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String finalMoPubId = AD_UNIT_ID;
        try {
            // A missing activity or application context clears the loading flag and ends the load
            // with closeAction.
            if (null == activity || null == activity.getApplicationContext()) {
                moPubLoading = false;
                if (closeAction != null) {
                    closeAction.call();
                }
                return;
            }

            // A new interstitial replaces any earlier one stored in moPubInterstitial, which at
            // this point is null or not ready.
            moPubInterstitial = new MoPubInterstitial(activity, AD_UNIT_ID);
            moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {

                    moPubLoaded = true;
                    moPubLoading = false;
                    moPubLoadTime = System.currentTimeMillis();

                    // Immediate show also zeroes the load time, so hasFreshAd sees no fresh MoPub
                    // ad from it.
                    if (immediateShow) {
                        if (moPubInterstitial != null)
                            moPubInterstitial.show();
                        moPubLoadTime = 0;
                        moPubLoaded = false;
                    }
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                    moPubLoaded = false;
                    moPubLoading = false;

                    // The failed interstitial is destroyed and dropped, so no unready object is
                    // kept before closeAction starts the next source.
                    interstitial.destroy();
                    moPubInterstitial = null;
                    if (closeAction != null) {
                        closeAction.call();
                    }
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {
                    // Shown and clicked events are both reported with the MoPub network name and
                    // unit id, each only when a placement is set.
                    if (!TextUtils.isEmpty(placement)) {
                        EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230971171377089603L),
                                StringDecoder.decode(-5230971188556958787L), placement,
                                StringDecoder.decode(-5230971210031795267L), StringDecoder.decode(-5230971252981468227L),
                                StringDecoder.decode(-5230971278751272003L), StringDecoder.decode(-5230971313111010371L),
                                StringDecoder.decode(-5230971334585846851L), StringDecoder.decode(-5230971386125454403L));
                        AdReporter.report(
                                activity, placement, StringDecoder.decode(-5230971420485192771L),
                                PlatformName.getName(8), PlatformType.getName(2), finalMoPubId);
                    }
                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
                    if (!TextUtils.isEmpty(placement)) {
                        EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230971429075127363L),
                                StringDecoder.decode(-5230971446254996547L), placement,
                                StringDecoder.decode(-5230971467729833027L), StringDecoder.decode(-5230971510679505987L),
                                StringDecoder.decode(-5230971536449309763L), StringDecoder.decode(-5230971570809048131L),
                                StringDecoder.decode(-5230971592283884611L), StringDecoder.decode(-5230971643823492163L));
                        AdReporter.report(
                                activity, placement, StringDecoder.decode(-5230971669593295939L),
                                PlatformName.getName(8), PlatformType.getName(2), finalMoPubId);
                    }
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    // Dismissal runs the shared closeAction field first, then releases the
                    // interstitial, resets the flags and, with next set, preloads with
                    // immediateShow off.
                    if (FullAdUtil.this.closeAction != null) {
                        FullAdUtil.this.closeAction.call();
                    }

                    interstitial.destroy();
                    moPubInterstitial = null;

                    moPubLoading = false;
                    moPubLoaded = false;

                    if (next) {
                        loadMoPub(ids, index, closeAction, false, true);
                    }

                }
            });

            // load is called only after the listener is attached, so every result reaches the
            // callbacks above; any exception from building or loading is printed and not rethrown.
            moPubInterstitial.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadSmaato(final String ids, final int index, final Action0 closeAction, final boolean immediateShow, final boolean next) {
        if (AdFrequencyGate.isCapped(PlatformName.getName(5))) {
            if (closeAction != null)
                closeAction.call();
            return;
        }

        if (AppConfig.full_ad_open == 0) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        if (smaatoLoading)
            return;

        // An ad still available for presentation runs closeAction and returns, as with MoPub.
        if (smaatoAd != null && smaatoAd.isAvailableForPresentation()) {
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }

        this.smaatoLoaded = false;
        smaatoLoading = true;

        String smaatoId = null;
        try {
            // Id selection follows the same rules as the other networks, with a single built-in id
            // in fixed id mode.
            String[] smaatoIdList = ids.split(StringDecoder.decode(-5230972060435319875L));
            if (index < smaatoIdList.length) {
                smaatoId = smaatoIdList[index];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        if (StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance().getStatisticsApi().isFixedIdMode()) {
            smaatoId = StringDecoder.decode(-5230972069025254467L);
        }

        if (TextUtils.isEmpty(smaatoId)) {
            this.smaatoLoading = false;
            if (closeAction != null) {
                closeAction.call();
            }
            return;
        }
        String finalSmaatoId = smaatoId;

        // Request failures arrive through onAdFailedToLoad, which runs closeAction. Errors through
        // onAdError only clear the loading flag.
        Interstitial.loadAd(smaatoId, new EventListener() {
            @Override
            public void onAdError(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance, @NonNull InterstitialError error) {
                smaatoLoading = false;
            }

            @Override
            public void onAdLoaded(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance) {
                // The ad instance is kept until closed; immediate show clears the loaded flag, as
                // with the other networks.
                smaatoAd = adInstance;

                smaatoLoaded = true;
                smaatoLoading = false;
                smaatoLoadTime = System.currentTimeMillis();

                if (immediateShow) {
                    smaatoAd.showAd(activity);
                    smaatoLoaded = false;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull InterstitialRequestError error) {
                smaatoLoaded = false;
                smaatoLoading = false;
                smaatoAd = null;
                if (closeAction != null) {
                    closeAction.call();
                }
            }

            @Override
            public void onAdImpression(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance) {
                // Impressions and clicks are reported with the Smaato network name and unit id
                // when a placement is set.
                if (!TextUtils.isEmpty(placement)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230970909384084547L),
                            StringDecoder.decode(-5230970926563953731L), placement,
                            StringDecoder.decode(-5230970948038790211L), StringDecoder.decode(-5230970990988463171L),
                            StringDecoder.decode(-5230971021053234243L), StringDecoder.decode(-5230971055412972611L),
                            StringDecoder.decode(-5230971076887809091L), StringDecoder.decode(-5230971128427416643L));
                    AdReporter.report(
                            activity, placement, StringDecoder.decode(-5230971162787155011L),
                            PlatformName.getName(5), PlatformType.getName(2), finalSmaatoId);
                }
            }

            @Override
            public void onAdClicked(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance) {
                if (!TextUtils.isEmpty(placement)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230970655981014083L),
                            StringDecoder.decode(-5230970673160883267L), placement,
                            StringDecoder.decode(-5230970694635719747L), StringDecoder.decode(-5230970737585392707L),
                            StringDecoder.decode(-5230970767650163779L), StringDecoder.decode(-5230970802009902147L),
                            StringDecoder.decode(-5230970823484738627L), StringDecoder.decode(-5230970875024346179L));
                    AdReporter.report(
                            activity, placement, StringDecoder.decode(-5230970900794149955L),
                            PlatformName.getName(5), PlatformType.getName(2), finalSmaatoId);
                }
            }

            @Override
            public void onAdTTLExpired(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance) {

            }

            @Override
            public void onAdOpened(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance) {

            }

            @Override
            public void onAdClosed(@NonNull com.smaato.sdk.interstitial.InterstitialAd adInstance) {
                // Close drops the ad, runs the shared closeAction field, resets the flags and,
                // with next set, preloads again with immediateShow off.
                try {
                    smaatoAd = null;
                    if (FullAdUtil.this.closeAction != null)
                        FullAdUtil.this.closeAction.call();
                    smaatoLoaded = false;
                    smaatoLoading = false;

                    if (next) {
                        loadSmaato(ids, index, closeAction, false, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Remembers the ids and index in the fields, then loads only when no AdMob ad is marked
     * loaded. When one is, nothing runs, not even closeAction, so a chain passing through here
     * stops.
     */
    public void loadAdMobIfNeeded2(String ids, int index, Action0 closeAction, boolean immediateShow, boolean next) {
        adMobIds = ids;
        adMobIndex = index;
        if (!adMobLoaded) {
            loadAdMob(ids, index, closeAction, immediateShow, next);
        }
    }

    /**
     * Same as loadAdMobIfNeeded2, for Verizon: the fields are always updated, but the load and any
     * closeAction run only when verizonLoaded is false.
     */
    public void loadVerizonIfNeeded(String ids, int index, Action0 closeAction, boolean immediateShow, boolean next) {
        verizonIds = ids;
        verizonIndex = index;
        if (!verizonLoaded) {
            loadVerizon(ids, index, closeAction, immediateShow, next);
        }
    }

    /**
     * Stores the ids and index for each source plus the two shared callbacks. loadWeighted reads
     * these fields, so a source left with null ids ends in its empty-id branch and hands off to
     * the next source.
     */
    public void setAdSources(Action0 closeAction, Action0 fallbackAction,
            String moPubIds, int moPubIndex, String adMobIds, int adMobIndex,
            String verizonIds, int verizonIndex, String smaatoIds, int smaatoIndex) {
        this.moPubIds = moPubIds;
        this.moPubIndex = moPubIndex;

        this.adMobIds = adMobIds;
        this.adMobIndex = adMobIndex;

        this.verizonIds = verizonIds;
        this.verizonIndex = verizonIndex;

        this.closeAction = closeAction;
        this.fallbackAction = fallbackAction;

        this.smaatoIds = smaatoIds;
        this.smaatoIndex = smaatoIndex;
    }


    /**
     * Shows the first loaded ad in the fixed order MoPub, AdMob, Verizon, Smaato, without
     * consulting weights or priorities. closeAction runs right after show is called, not on
     * dismissal. fallbackAction runs when the chosen flag is set but its ad is missing or not
     * ready, or when nothing is loaded.
     */
    public void showAd2(Action0 closeAction) {
        if (moPubLoaded) {
            if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                moPubInterstitial.show();
                if (closeAction != null) {
                    closeAction.call();
                }
            } else if (fallbackAction != null) {
                fallbackAction.call();
            }
        } else if (adMobLoaded) {
            if (adMobAd != null) {
                adMobAd.show(activity);
                if (closeAction != null) {
                    closeAction.call();
                }
            } else if (fallbackAction != null) {
                fallbackAction.call();
            }
        } else if (verizonLoaded) {
            if (verizonAd != null) {
                verizonAd.show(activity);
                verizonLoaded = false;
                if (closeAction != null) {
                    closeAction.call();
                }
            } else if (fallbackAction != null) {
                fallbackAction.call();
            }
        } else if (smaatoLoaded) {
            if (smaatoAd != null) {
                smaatoAd.showAd(activity);
                smaatoLoaded = false;
                if (closeAction != null) {
                    closeAction.call();
                }
            } else if (fallbackAction != null) {
                fallbackAction.call();
            }
        } else if (fallbackAction != null) {
            fallbackAction.call();
        }
    }

    /**
     * True while any of the four networks has a load in flight.
     */
    public boolean isLoading() {
        return moPubLoading || adMobLoading || verizonLoading || smaatoLoading;
    }

    /**
     * True when some network has a loaded ad no older than 30 minutes (1,800,000 ms). For example,
     * an ad loaded at time t counts until t + 1,800,000 and is ignored after that, even though its
     * loaded flag stays set.
     */
    public boolean hasFreshAd() {
        return adMobLoaded && System.currentTimeMillis() - adMobLoadTime <= TimeUnit.MINUTES.toMillis(30L)
                || verizonLoaded && System.currentTimeMillis() - verizonLoadTime <= TimeUnit.MINUTES.toMillis(30L)
                || moPubLoaded && System.currentTimeMillis() - moPubLoadTime <= TimeUnit.MINUTES.toMillis(30L)
                || smaatoLoaded && System.currentTimeMillis() - smaatoLoadTime <= TimeUnit.MINUTES.toMillis(30L);
    }

    /**
     * Copies as many entries as both arrays share, so a short array updates only the leading
     * sources. For example, {50, 50} gives {50, 50, 20, 20}, and entries past the fourth are
     * ignored.
     */
    public void setWeights(int[] newWeights) {
        System.arraycopy(newWeights, 0, weights, 0, Math.min(newWeights.length, weights.length));
    }

    /**
     * Returns without loading or running any callback when ads are disabled app-wide or the
     * weights sum to zero or less.
     */
    public void loadWeighted(final Action0 closeAction, final boolean immediateShow, final boolean next) {
        App.getInstance();
        if (App.isAdDisabled())
            return;

        // pairs of (source index, priority) for every source with a positive weight
        final List<Pair<Integer, Integer>> pending = new ArrayList<>();

        int total = 0;
        for (int i = 0; i < weights.length; i++) {
            total += weights[i];
            if (weights[i] > 0) {
                pending.add(new Pair<>(i, priorities[i]));
            }
        }
        if (total <= 0) {
            return;
        }

        // Sorts pending by descending priority. With the defaults the order is MoPub, AdMob,
        // Verizon, Smaato, and equal priorities keep their index order because the sort is stable.
        Collections.sort(pending, new Comparator<Pair<Integer, Integer>>() {
            @Override
            public int compare(Pair<Integer, Integer> o1, Pair<Integer, Integer> o2) {
                if (o1.second > o2.second) {
                    return -1;
                }
                if (o1.second < o2.second) {
                    return 1;
                }
                return 0;
            }
        });

        // tries the remaining sources in priority order when a load fails
        Action0 loadMoreAction = new Action0() {
            @Override
            public void call() {
                // Takes the next source by priority. It passes itself as the failure callback
                // while sources remain, and the caller's closeAction for the last one. For
                // example, if AdMob was drawn first, failures walk MoPub, then Verizon, then
                // Smaato, which gets closeAction.
                Pair<Integer, Integer> pair = pending.remove(0);
                if (pair.first == 0) {
                    loadMoPub(moPubIds, moPubIndex, pending.isEmpty() ? closeAction : this, immediateShow, next);
                } else if (pair.first == 1) {
                    loadAdMobIfNeeded2(adMobIds, adMobIndex, pending.isEmpty() ? closeAction : this, immediateShow, next);
                } else if (pair.first == 2) {
                    loadVerizonIfNeeded(verizonIds, verizonIndex, pending.isEmpty() ? closeAction : this, immediateShow, next);
                } else if (pair.first == 3) {
                    loadSmaato(smaatoIds, smaatoIndex, pending.isEmpty() ? closeAction : this, immediateShow, next);
                }
            }
        };

        // pick the first source by weight
        int rand = new Random().nextInt(total);
        // Subtracts weights in index order until the draw falls below zero. With the default
        // weights the total is 100, and a draw of 45 becomes 15 after MoPub and -15 after AdMob,
        // so AdMob is picked.
        for (int i = 0; i < weights.length; i++) {
            int weight = weights[i];
            if (weight != 0) {
                rand -= weight;
                if (rand < 0) {

                    // The drawn source is removed from pending so the fallback chain does not try
                    // it a second time.
                    Iterator<Pair<Integer, Integer>> iterator = pending.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().first == i) {
                            iterator.remove();
                        }
                    }

                    // The drawn source gets loadMoreAction, unless it was the only positive-weight
                    // source, in which case it gets closeAction directly.
                    if (i == 0) {
                        loadMoPub(moPubIds, moPubIndex, pending.isEmpty() ? closeAction : loadMoreAction, immediateShow, next);
                    } else if (i == 1) {
                        loadAdMobIfNeeded2(adMobIds, adMobIndex, pending.isEmpty() ? closeAction : loadMoreAction, immediateShow, next);
                    } else if (i == 2) {
                        loadVerizonIfNeeded(verizonIds, verizonIndex, pending.isEmpty() ? closeAction : loadMoreAction, immediateShow, next);
                    } else if (i == 3) {
                        loadSmaato(smaatoIds, smaatoIndex, pending.isEmpty() ? closeAction : loadMoreAction, immediateShow, next);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Drops the activity reference and destroys and clears the MoPub and Verizon ad objects; the
     * AdMob and Smaato references are left as they are.
     */
    public void onDestroy() {
        activity = null;

        if (moPubInterstitial != null) {
            moPubInterstitial.destroy();
            moPubInterstitial = null;
        }

        if (verizonAd != null) {
            verizonAd.destroy();
            verizonAd = null;
        }
    }
}
