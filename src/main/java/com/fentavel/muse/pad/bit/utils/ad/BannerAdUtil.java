/*
 * Loads one banner ad from one of four ad networks into a host RelativeLayout, then reports its
 * impressions and clicks. The constructor first fills the layout with a placeholder that has a
 * close button. Each per-network loader runs the same series of gates, then picks an ad unit id by
 * index from a delimited list. It uses a fixed test id instead when the statistics API is in test
 * mode. On load, if the caller's Condition still holds, the ad view is wrapped by getView and
 * replaces the layout's contents, then success runs; any refusal or failure runs fail.
 * loadWeightedBanner draws a first network by weight and falls back through the rest by priority;
 * onDestroy releases whatever views and animations the fields still hold.
 */
package com.fentavel.muse.pad.bit.utils.ad;

import app.util.AdFrequencyGate;
import app.util.ErrorLogger;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import app.core.base.common.lib.util.adbase.AdUtilBase;
import app.stat.EventReporter;
import app.analytics.reporting.ads.AdEventReporter;
import stats.ads.tracking.core.AdStatsTracker;

import app.ads.crypto.StringDecoder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.inlineplacement.InlineAdFactory;
import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holds the ad views created for one host layout and page; the activity used throughout is
 * inherited from AdUtilBase and set by the constructor.
 */
public class BannerAdUtil extends AdUtilBase {

    /**
     * Host container for the banner. Every loader calls fail at once when it is null, and each
     * successful load clears it and adds exactly one wrapped ad view.
     */
    public RelativeLayout mainLayout;
    /**
     * Set by loadMoPubBanner; onDestroy destroys it and sets it back to null.
     */
    @Nullable
    public MoPubView moPubView;
    /**
     * Overwritten by each loadAdMobBanner call, so onDestroy only releases the AdView held at that
     * moment.
     */
    public AdView adView;
    public LayoutInflater layoutInflater;
    /**
     * Relative chance of each network being tried first, indexed by slot: 0 MoPub, 1 AdMob, 2
     * Verizon, 3 Smaato. The defaults sum to 100, so each entry reads as a percentage. A weight of
     * zero keeps a slot out of both the draw and the fallback order.
     */
    public int[] bannerWeight = new int[] { 30, 30, 20, 20 };
    /**
     * Fallback order by slot, with a higher value tried sooner. The defaults {4, 3, 2, 1} give
     * MoPub, AdMob, Verizon, then Smaato.
     */
    public int[] bannerPriority = new int[] { 4, 3, 2, 1 };
    /**
     * Smaato banner from the latest loadSmaatoBanner call, kept so onDestroy can destroy it.
     */
    public BannerView bannerView;
    /**
     * Verizon view delivered by the factory's onLoaded callback, stored before it is shown so
     * onDestroy can release it.
     */
    public InlineAdView inlineAdView;
    /**
     * Page name attached to impression and click reports; when it is empty, those reports are
     * skipped, and so is the MainActivity refresh on click.
     */
    public String pageId;
    /**
     * Cancelled and cleared by onDestroy.
     */
    public ValueAnimator valueAnimator;
    public TranslateAnimation translateAnimation;

    /**
     * The placeholder is shown straight away, so the slot has content before any ad arrives. A
     * null layout is accepted; showDefaultUI then does nothing and every later load fails.
     */
    public BannerAdUtil(Activity activity, RelativeLayout layout, String pageName) {
        super();
        this.activity = activity;
        mainLayout = layout;
        pageId = pageName;
        layoutInflater = LayoutInflater.from(activity);
        showDefaultUI();
    }

    /**
     * Wraps an ad view in the margin layout with a close button that opens the subscription page
     * with source "remove_ads_pro". The wrapper is inflated with attachToRoot false, so mainLayout
     * only supplies layout params and the caller adds the result itself. A view that already has a
     * parent would make addView throw IllegalStateException, so the loaders that may reuse a view
     * detach it before calling this.
     */
    public final LinearLayout getView(View view) {

        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.layout_banner_margin_smaller,
                mainLayout, false);
        LinearLayout adContainer = linearLayout.findViewById(R.id.bannerContainer);
        // Clears anything the layout file put in the container, so the ad view ends up as its only
        // child.
        adContainer.removeAllViews();
        adContainer.addView(view);
        linearLayout.findViewById(R.id.btnAdClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubscriptionNavigator.openSubscribePage(activity, false, StringDecoder.decode(-5230966970899074115L), "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
                    }
                });

        return linearLayout;
    }



    /**
     * Replaces all of mainLayout's contents with the placeholder. This is the state before any ad
     * loads.
     */
    public final void showDefaultUI() {
        if (mainLayout == null) {
            return;
        }
        mainLayout.removeAllViews();
        View bannerPlaceHolder = layoutInflater.inflate(R.layout.layout_banner_placeholder,
                mainLayout, false);
        bannerPlaceHolder.findViewById(R.id.btnAdClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubscriptionNavigator.openSubscribePage(activity, false, StringDecoder.decode(-5230966923654433859L), "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
                    }
                });
        if (bannerPlaceHolder != null) {
            mainLayout.addView(bannerPlaceHolder);
        }
    }

    /**
     * Loads an AdMob banner. Each gate that refuses calls fail synchronously and returns, so fail
     * can run before this method returns. In a weighted chain, that means the next network starts
     * within the same call stack.
     */
    public void loadAdMobBanner(Action0 success, final Action0 fail, Condition condition, String adUnitIdStr, int adIndex) {

        if (mainLayout == null) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // A global switch: zero turns off banners for every network.
        if (AppConfig.banner_ad_open == 0) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // The skip check only applies when the host is MainActivity; other activities pass this
        // gate.
        if (activity instanceof MainActivity && AdFrequencyGate.isSkipped()) {
            if (fail != null) {
                fail.call();
            }
            return;
        }


        // Per-platform block for platform name 0, used with AdMob here. The other loaders pass
        // their own index (8, 7, 5).
        if (AdFrequencyGate.isBlocked(PlatformName.getName(0))) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // Only the AdMob loader consults this tracker; the other three loaders have no such gate.
        if (!AdStatsTracker.isEnabled()) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // Starts from a default id, then takes entry adIndex of the split list when it is in
        // range. For example, a two-entry list with adIndex 1 picks the second entry, while
        // adIndex 2 keeps the default. A null list or a negative index throws inside the try,
        // which is logged, and the default stands.
        String configuredAdUnitId = StringDecoder.decode(-5230969195692133443L);
        try {
            String[] adUnitIdStrArr = adUnitIdStr.split(StringDecoder.decode(-5230969199987100739L));
            if (adIndex < adUnitIdStrArr.length) {
                configuredAdUnitId = adUnitIdStrArr[adIndex];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // Test mode overrides whatever id was configured.
        String adUnitId = StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance()
                .getStatisticsApi().isTestMode() ? StringDecoder.decode(-5230969208577035331L) : configuredAdUnitId;

        if (TextUtils.isEmpty(adUnitId)) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // A new AdView is made on each call and kept in the field for onDestroy.
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                AdStatsTracker.trackImpression();
                if (!TextUtils.isEmpty(pageId)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230967275841752131L),
                            StringDecoder.decode(-5230967293021621315L),
                            pageId,
                            StringDecoder.decode(-5230967314496457795L),
                            StringDecoder.decode(-5230967357446130755L),
                            StringDecoder.decode(-5230967383215934531L),
                            StringDecoder.decode(-5230967417575672899L),
                            StringDecoder.decode(-5230967447640443971L),
                            StringDecoder.decode(-5230967499180051523L));
                    AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230967533539789891L), PlatformName.getName(0), PlatformType.getName(1), adUnitId);
                }
                if (activity instanceof MainActivity) {
                    AdFrequencyGate.countImpression();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdStatsTracker.trackClick();
                if (!TextUtils.isEmpty(pageId)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230967018143714371L),
                            StringDecoder.decode(-5230967035323583555L),
                            pageId,
                            StringDecoder.decode(-5230967056798420035L),
                            StringDecoder.decode(-5230967099748092995L),
                            StringDecoder.decode(-5230967125517896771L),
                            StringDecoder.decode(-5230967159877635139L),
                            StringDecoder.decode(-5230967189942406211L),
                            StringDecoder.decode(-5230967241482013763L));
                    AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230967267251817539L), PlatformName.getName(0), PlatformType.getName(1), adUnitId);
                    if (MainActivity.current != null) {
                        MainActivity.current.refresh();
                    }
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (fail != null) {
                    fail.call();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (condition != null && condition.call()) {
                    attachAdView(adView);
                    if (success != null) {
                        success.call();
                    }
                } else {
                    if (fail != null) {
                        fail.call();
                    }
                }
            }
        });
        // A plain request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Copies the first min(weights.length, 4) entries over the defaults. For example, {50, 0}
     * gives {50, 0, 20, 20}, and extra entries past four are ignored. A null array makes arraycopy
     * throw NullPointerException.
     */
    public void setWeights(int[] weights) {
        System.arraycopy(weights, 0, this.bannerWeight, 0, Math.min(weights.length, this.bannerWeight.length));
    }

    /**
     * Loads a MoPub banner behind the same gates as AdMob, minus the AdStatsTracker check. The SDK
     * is initialised with this ad unit id on every call, before the view is built.
     */
    public void loadMoPubBanner(Action0 success, final Action0 fail, Condition condition, String adUnitIdStr, int adIndex) {

        if (mainLayout == null) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (AppConfig.banner_ad_open == 0) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (activity instanceof MainActivity && AdFrequencyGate.isSkipped()) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (AdFrequencyGate.isBlocked(PlatformName.getName(8))) {
            if (fail != null) {
                fail.call();
            }
            return;
        }
        // The id is picked as in the AdMob loader: a default, replaced by entry adIndex when it is
        // in range.
        String configuredAdUnitId = StringDecoder.decode(-5230969376080759875L);
        try {
            String[] adUnitIdStrArr = adUnitIdStr.split(StringDecoder.decode(-5230969380375727171L));
            if (adIndex < adUnitIdStrArr.length) {
                configuredAdUnitId = adUnitIdStrArr[adIndex];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        String adUnitId = StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance()
                .getStatisticsApi().isTestMode() ? StringDecoder.decode(-5230969388965661763L) : configuredAdUnitId;

        if (TextUtils.isEmpty(adUnitId)) {
            if (fail != null) {
                fail.call();
            }
            return;
        }
        try {
            SdkConfiguration.Builder builder = new SdkConfiguration.Builder(adUnitId);
            // Debug builds log at DEBUG level, others at INFO.
            if (StatManager.getInstance().isDebug()) {
                builder.withLogLevel(MoPubLog.LogLevel.DEBUG);
            } else {
                builder.withLogLevel(MoPubLog.LogLevel.INFO);
            }

            MoPub.initializeSdk(activity, builder.build(), null);

        } catch (Exception e) {
            // An initialisation failure is only printed; the view is still created and asked to
            // load.
            e.printStackTrace();
        }
        moPubView = new MoPubView(activity);
        moPubView.setAdUnitId(adUnitId);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        // Auto-refresh is off, so each load call shows at most one ad.
        moPubView.setAutorefreshEnabled(false);

        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView moPubView) {
                // Detaches the view from any old parent first, since getView adds it to a new
                // container.
                if (condition != null && condition.call()) {
                    if (moPubView.getParent() != null) {
                        ((ViewGroup) moPubView.getParent()).removeView(moPubView);
                    }
                    mainLayout.removeAllViews();
                    mainLayout.addView(getView(moPubView));
                    // Success runs before the impression is reported. For MoPub the impression is
                    // reported and counted at load time, not from a separate impression callback.
                    if (success != null) {
                        success.call();
                    }
                    if (!TextUtils.isEmpty(pageId)) {
                        EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230967542129724483L),
                                StringDecoder.decode(-5230967559309593667L),
                                pageId,
                                StringDecoder.decode(-5230967580784430147L),
                                StringDecoder.decode(-5230967623734103107L),
                                StringDecoder.decode(-5230967649503906883L),
                                StringDecoder.decode(-5230967683863645251L),
                                StringDecoder.decode(-5230967713928416323L),
                                StringDecoder.decode(-5230967765468023875L));
                        AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230967799827762243L), PlatformName.getName(8), PlatformType.getName(1), adUnitId);
                    }
                    if (activity instanceof MainActivity) {
                        AdFrequencyGate.countImpression();
                    }
                } else {
                    if (fail != null) {
                        fail.call();
                    }
                }
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
                // A MoPub load failure goes straight to fail, which in a chain tries the next
                // network.
                if (fail != null) {
                    fail.call();
                }
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {
                // Unlike the AdMob path, a MoPub click is not passed to AdStatsTracker; it is only
                // reported when a page id is set.
                if (!TextUtils.isEmpty(pageId)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230967808417696835L),
                            StringDecoder.decode(-5230967825597566019L),
                            pageId,
                            StringDecoder.decode(-5230967847072402499L),
                            StringDecoder.decode(-5230967890022075459L),
                            StringDecoder.decode(-5230967915791879235L),
                            StringDecoder.decode(-5230967950151617603L),
                            StringDecoder.decode(-5230967980216388675L),
                            StringDecoder.decode(-5230968031755996227L));
                    AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230968057525800003L), PlatformName.getName(8), PlatformType.getName(1), adUnitId);
                    if (MainActivity.current != null) {
                        MainActivity.current.refresh();
                    }
                }
            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {
            }
        });
        // Starts the asynchronous load; the listener above delivers the result.
        moPubView.loadAd();
    }

    /**
     * Same copy rule as setWeights. Slots with equal priority keep index order, because
     * Collections.sort is a stable sort.
     */
    public void setPriorities(int[] priorities) {
        System.arraycopy(priorities, 0, this.bannerPriority, 0, Math.min(priorities.length, this.bannerPriority.length));
    }

    /**
     * Each network gets its own unit-id list and index. Slots with positive weight are sorted into
     * a fallback queue by priority, highest first. If the total weight is zero or less, the method
     * returns without calling success or fail.
     */
    public void loadWeightedBanner(final Action0 success, final Action0 fail, final Condition condition, String mopubUnitId, int mopubIndex, String admobUnitId, int admobIndex, String verizonUnitId, int verizonIndex, String smaatoUnitId, int smaatoIndex) {
        List<Pair<Integer, Integer>> orders = new ArrayList<>();
        int weightSum = 0;
        for (int i = 0; i < bannerWeight.length; i++) {
            weightSum += bannerWeight[i];
            if (bannerWeight[i] > 0) {
                orders.add(new Pair<>(i, bannerPriority[i]));
            }
        }
        Collections.sort(orders, new Comparator<Pair<Integer, Integer>>() {
            @Override
            public int compare(Pair<Integer, Integer> o1, Pair<Integer, Integer> o2) {
                if (o1.second > o2.second)
                    return -1;
                else if (o1.second < o2.second)
                    return 1;
                return 0;
            }
        });

        // Checked after sorting, but before anything loads, so nothing loads and neither callback
        // runs in this case.
        if (weightSum <= 0) {
            return;
        }

        // Fallback step: each call takes the next slot off the shared queue and loads that
        // network. It passes itself as fail while slots remain, and the caller's fail for the last
        // one. The queue shrinks on every step, so each network is tried at most once and the
        // chain ends after the last.
        Action0 init = new Action0() {
            @Override
            public void call() {
                if (orders.isEmpty()) {
                    return;
                }
                Pair<Integer, Integer> integerIntegerPair = orders.remove(0);
                // Slot index to network, the same mapping as the draw below: 0 MoPub, 1 AdMob, 2
                // Verizon, 3 Smaato.
                if (integerIntegerPair.first == 0) {
                    loadMoPubBanner(success, orders.isEmpty() ? fail : this, condition, mopubUnitId, mopubIndex);
                } else if (integerIntegerPair.first == 1) {
                    loadAdMobBanner(success, orders.isEmpty() ? fail : this, condition, admobUnitId, admobIndex);
                } else if (integerIntegerPair.first == 2) {
                    loadVerizonBanner(success, orders.isEmpty() ? fail : this, condition, verizonUnitId, verizonIndex);
                } else if (integerIntegerPair.first == 3) {
                    loadSmaatoBanner(success, orders.isEmpty() ? fail : this, condition, smaatoUnitId, smaatoIndex);
                }
            }
        };

        // This is the weighted draw. randWeight starts in [0, weightSum), and each slot's weight
        // is subtracted in index order. The first slot where the running value drops below zero
        // wins. With {30, 30, 20, 20}: 0..29 picks slot 0 (30 values), 30..59 slot 1, 60..79
        // slot 2, and 80..99 slot 3 (20 values).
        Random random = new Random();
        int randWeight = random.nextInt(weightSum);
        for (int i = 0; i < bannerWeight.length; i++) {
            int w = bannerWeight[i];
            // Subtracting zero would leave randWeight unchanged, so skipping these slots means a
            // zero-weight slot can never be chosen.
            if (w == 0) {
                continue;
            }
            randWeight = randWeight - w;
            if (randWeight < 0) {
                // Takes the drawn slot out of the fallback queue so it is not tried twice. For
                // example, with default settings a draw of 45 picks slot 1, AdMob, and leaves
                // MoPub, Verizon, Smaato in that order.
                Iterator<Pair<Integer, Integer>> iterator = orders.iterator();
                while (iterator.hasNext()) {
                    Pair<Integer, Integer> next = iterator.next();
                    if (next.first == i) {
                        iterator.remove();
                    }
                }
                // The first load gets init as its fail unless the drawn slot was the only weighted
                // one. Tracing the example above: if AdMob fails, init loads MoPub, then Verizon,
                // then Smaato, and Smaato gets the caller's fail.
                if (i == 0) {
                    loadMoPubBanner(success, orders.isEmpty() ? fail : init, condition, mopubUnitId, mopubIndex);
                } else if (i == 1) {
                    loadAdMobBanner(success, orders.isEmpty() ? fail : init, condition, admobUnitId, admobIndex);
                } else if (i == 2) {
                    loadVerizonBanner(success, orders.isEmpty() ? fail : init, condition, verizonUnitId, verizonIndex);
                } else if (i == 3) {
                    loadSmaatoBanner(success, orders.isEmpty() ? fail : init, condition, smaatoUnitId, smaatoIndex);
                }
                // Only one network starts from the draw; the rest run only through the fail chain.
                break;
            }
        }
    }

    /**
     * Only acts on an AdMob AdView; any other object is ignored. It detaches the view, clears the
     * host and adds the wrapped view. Exceptions here are logged and not rethrown, so the caller's
     * success still runs.
     */
    public final void attachAdView(Object adObj) {
        try {
            if (adObj instanceof AdView) {
                View view = (View) adObj;
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mainLayout.removeAllViews();
                mainLayout.addView(getView(view));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Loads a Smaato banner behind the same gates as MoPub. The unit id starts as null rather than
     * a default, so a missing list or an out-of-range index ends in fail.
     */
    public void loadSmaatoBanner(Action0 success, final Action0 fail, Condition condition, String adUnitIdStr, int adIndex) {

        if (mainLayout == null) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (AppConfig.banner_ad_open == 0) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (activity instanceof MainActivity && AdFrequencyGate.isSkipped()) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (AdFrequencyGate.isBlocked(PlatformName.getName(5))) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        String adUnitId = null;
        try {
            String[] adUnitIdStrArr = adUnitIdStr.split(StringDecoder.decode(-5230969573649255491L));
            if (adIndex < adUnitIdStrArr.length) {
                adUnitId = adUnitIdStrArr[adIndex];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // Test mode replaces the picked id with a fixed test id.
        if (StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance()
                .getStatisticsApi().isTestMode()) {
            adUnitId = StringDecoder.decode(-5230969582239190083L);
        }

        // TextUtils.isEmpty is true for null as well as for "", so both cases fail here.
        if (TextUtils.isEmpty(adUnitId)) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // Check for null-conditions
        if (adUnitId == null || adUnitId.equals(StringDecoder.decode(-5230969625188863043L))) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // If null-conditions are cleared, continue loading

        bannerView = new BannerView(activity);

        // The listener captures this copy, since adUnitId is reassigned above and Java only lets
        // anonymous classes capture effectively final locals.
        String finalAdUnitId = adUnitId;
        bannerView.setEventListener(new BannerView.EventListener() {
            @Override
            public void onAdFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerError bannerError) {
                if (fail != null) {
                    fail.call();
                }
            }

            @Override
            public void onAdLoaded(@NonNull BannerView bannerView) {
                // As in the other loaders, the Condition is checked when the ad arrives, and a
                // null Condition leads to fail.
                if (condition != null && condition.call()) {
                    mainLayout.removeAllViews();
                    mainLayout.addView(getView(bannerView));
                    if (success != null) {
                        success.call();
                    }
                } else {
                    if (fail != null) {
                        fail.call();
                    }
                }
            }

            @Override
            public void onAdImpression(@NonNull BannerView bannerView) {
                if (!TextUtils.isEmpty(pageId)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230968663116188739L),
                            StringDecoder.decode(-5230968680296057923L),
                            pageId,
                            StringDecoder.decode(-5230968701770894403L),
                            StringDecoder.decode(-5230968744720567363L),
                            StringDecoder.decode(-5230968774785338435L),
                            StringDecoder.decode(-5230968809145076803L),
                            StringDecoder.decode(-5230968839209847875L),
                            StringDecoder.decode(-5230968890749455427L));
                    AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230968925109193795L), PlatformName.getName(5), PlatformType.getName(1), finalAdUnitId);
                }
                if (activity instanceof MainActivity) {
                    AdFrequencyGate.countImpression();
                }
            }

            @Override
            public void onAdClicked(@NonNull BannerView bannerView) {
                // A click is reported and refreshes MainActivity.current only when a page id is
                // set.
                if (!TextUtils.isEmpty(pageId)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230968933699128387L),
                            StringDecoder.decode(-5230968950878997571L),
                            pageId,
                            StringDecoder.decode(-5230968972353834051L),
                            StringDecoder.decode(-5230969015303507011L),
                            StringDecoder.decode(-5230969045368278083L),
                            StringDecoder.decode(-5230969079728016451L),
                            StringDecoder.decode(-5230969109792787523L),
                            StringDecoder.decode(-5230969161332395075L));
                    AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230969187102198851L), PlatformName.getName(5), PlatformType.getName(1), finalAdUnitId);
                    if (MainActivity.current != null) {
                        MainActivity.current.refresh();
                    }
                }
            }

            @Override
            public void onAdTTLExpired(@NonNull BannerView bannerView) {
            }
        });
        // Requests a 320x50 banner for the resolved id; results arrive through the listener above.
        bannerView.loadAd(adUnitId, BannerAdSize.XX_LARGE_320x50);
    }

    /**
     * Loads a Verizon inline banner behind the same gates as MoPub. Results come through two
     * listeners: the factory listener delivers load success or error, and the view listener
     * delivers impression events and clicks.
     */
    public void loadVerizonBanner(Action0 success, final Action0 fail, Condition condition, String adUnitIdStr, int adIndex) {

        if (mainLayout == null) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (AppConfig.banner_ad_open == 0) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (activity instanceof MainActivity && AdFrequencyGate.isSkipped()) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        if (AdFrequencyGate.isBlocked(PlatformName.getName(7))) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // The default id is replaced by entry adIndex of the split list when it is in range, as in
        // the AdMob loader.
        String adUnitId = StringDecoder.decode(-5230969530699582531L);
        try {
            String[] adUnitIdStrArr = adUnitIdStr.split(StringDecoder.decode(-5230969534994549827L));
            if (adIndex < adUnitIdStrArr.length) {
                adUnitId = adUnitIdStrArr[adIndex];
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (StatManager.getInstance().getStatisticsApi() != null && StatManager.getInstance()
                .getStatisticsApi().isTestMode()) {
            adUnitId = StringDecoder.decode(-5230969543584484419L);
        }

        if (TextUtils.isEmpty(adUnitId)) {
            if (fail != null) {
                fail.call();
            }
            return;
        }

        // Only one size, 320x50, is offered to the factory.
        com.verizon.ads.inlineplacement.AdSize adSize = new com.verizon.ads.inlineplacement.AdSize(320, 50);// width, height
        List<com.verizon.ads.inlineplacement.AdSize> adSizes = new ArrayList<>();
        adSizes.add(adSize);

        // Effectively final copy for the listener callbacks, since adUnitId is reassigned above.
        String finalAdUnitId = adUnitId;
        // 创建InlineAdFactory，load广告
        InlineAdFactory inlineAdFactory = new InlineAdFactory(activity, adUnitId, adSizes, new InlineAdFactory.InlineAdFactoryListener() {
            @Override
            public void onLoaded(InlineAdFactory inlineAdFactory, final InlineAdView inlineAdView) {
                // A null view returns without calling success or fail.
                if (inlineAdView == null) {
                    return;
                }
                // Stored before the UI work is posted, so onDestroy can release it even if the
                // posted task has not run yet.
                BannerAdUtil.this.inlineAdView = inlineAdView;
                // View changes are posted with runOnUiThread, since they must happen on the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The Condition is checked when the ad arrives; a null or false
                            // Condition runs fail instead of showing the ad.
                            if (condition == null || !condition.call()) {
                                if (fail != null) {
                                    fail.call();
                                }
                                return;
                            }
                            if (BannerAdUtil.this.inlineAdView.getParent() != null) {
                                ((ViewGroup) BannerAdUtil.this.inlineAdView.getParent()).removeView(BannerAdUtil.this.inlineAdView);
                            }
                            mainLayout.removeAllViews();
                            mainLayout.addView(getView(BannerAdUtil.this.inlineAdView));
                            // After being added, the view carries params from its new container,
                            // so both width and height are set to wrap content.
                            ViewGroup.LayoutParams layoutParams = BannerAdUtil.this.inlineAdView.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            BannerAdUtil.this.inlineAdView.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            // A caught exception is only printed; success below sits outside the
                            // try and still runs.
                            e.printStackTrace();
                        }
                        if (success != null) {
                            success.call();
                        }
                    }
                });
            }

            @Override
            public void onError(InlineAdFactory inlineAdFactory, ErrorInfo errorInfo) {
                // Factory errors are also posted to the UI thread before fail runs, which keeps
                // the chained loader on that thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fail != null) {
                            fail.call();
                        }
                    }
                });
            }
        });
        // Starts the load; this listener handles events from the placed view.
        inlineAdFactory.load(new InlineAdView.InlineAdListener() {
            @Override
            public void onAdRefreshed(InlineAdView inlineAdView) {

            }

            @Override
            public void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments) {
                // Only events whose id matches this constant are treated as impressions: reported
                // when a page id is set, and counted for MainActivity hosts.
                if (StringDecoder.decode(-5230968332403706947L).equals(eventId)) {
                    if (!TextUtils.isEmpty(pageId)) {
                        EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230968388238281795L),
                                StringDecoder.decode(-5230968405418150979L),
                                pageId,
                                StringDecoder.decode(-5230968426892987459L),
                                StringDecoder.decode(-5230968469842660419L),
                                StringDecoder.decode(-5230968504202398787L),
                                StringDecoder.decode(-5230968538562137155L),
                                StringDecoder.decode(-5230968568626908227L),
                                StringDecoder.decode(-5230968620166515779L));
                        AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230968654526254147L), PlatformName.getName(7), PlatformType.getName(1), finalAdUnitId);
                    }
                    if (activity instanceof MainActivity) {
                        AdFrequencyGate.countImpression();
                    }
                }
            }

            @Override
            public void onResized(InlineAdView inlineAdView) {

            }

            @Override
            public void onClicked(InlineAdView inlineAdView) {
                // A click is reported under platform name 7 and refreshes MainActivity.current
                // only when a page id is set.
                if (!TextUtils.isEmpty(pageId)) {
                    EventReporter.reportEventWithTwoParams(StringDecoder.decode(-5230968066115734595L),
                            StringDecoder.decode(-5230968083295603779L),
                            pageId,
                            StringDecoder.decode(-5230968104770440259L),
                            StringDecoder.decode(-5230968147720113219L),
                            StringDecoder.decode(-5230968182079851587L),
                            StringDecoder.decode(-5230968216439589955L),
                            StringDecoder.decode(-5230968246504361027L),
                            StringDecoder.decode(-5230968298043968579L));
                    AdEventReporter.report(activity, pageId, StringDecoder.decode(-5230968323813772355L), PlatformName.getName(7), PlatformType.getName(1), finalAdUnitId);
                    if (MainActivity.current != null) {
                        MainActivity.current.refresh();
                    }
                }
            }

            @Override
            public void onCollapsed(InlineAdView inlineAdView) {

            }

            @Override
            public void onAdLeftApplication(InlineAdView inlineAdView) {

            }

            // Errors from the placed view are ignored; fail only comes from the factory's onError.
            @Override
            public void onError(InlineAdView inlineAdView, ErrorInfo errorInfo) {

            }

            @Override
            public void onExpanded(InlineAdView inlineAdView) {

            }
        });
    }

    /**
     * Destroys each ad view still held and nulls its field, so a second call does nothing.
     * Animations are cancelled and cleared too. Views already added to mainLayout are not removed
     * here.
     */
    public void onDestroy() {
        if (moPubView != null) {
            moPubView.destroy();
            moPubView = null;
        }
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (inlineAdView != null) {
            inlineAdView.destroy();
            inlineAdView = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        if (translateAnimation != null) {
            translateAnimation.cancel();
            translateAnimation = null;
        }
    }
}
