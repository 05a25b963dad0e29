/*
 * Shows and releases rewarded, app-open, native, banner and interstitial ads, each driven by a
 * mutable state object that the caller keeps and passes back on every call. Each show method
 * checks a VPN flag together with AdConfig2.vpnAdMode, gates on App.initialized, the A/B
 * variant-three check and AdDisplayLimiter, then either rebinds a fresh AdEventListener onto an
 * existing AdSelector through its cacheRef field or creates a new AdSelector and calls selectAds.
 * The listener callbacks write the delivered loader, and for native ads its view, back into the
 * state, so later show calls reuse it instead of selecting again. The matching release methods
 * destroy the stored loader and clear views, and for rewarded and interstitial ads they also stop
 * the background load thread and dismiss the loading dialog that the show path started.
 */
package app.ads.callbacks;

import app.adapter.FsiCloseClickListener;

import ads.loader.AdSelector;
import ads.loader.BaseAdLoader;

import app.ads.DialogDismissListener;

import app.ads.callback.CompletionHandler;

import app.ads.crypto.StringDecoder;

import app.ads.state.BannerState;
import app.ads.state.InterstitialState;
import app.ads.state.NativeAdState;
import app.ads.state.OpenAdState;
import app.ads.state.RewardedAdState;

import app.ads.AdDisplayLimiter;
import app.ads.AdEventListener;


import app.update.ActionCallback;

import app.util.DensityUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.oOOO00o0;
import com.applovin.impl.oOOO0O0o;
import com.applovin.impl.sdk.oo000o_2;
import com.applovin.impl.ss;
import com.applovin.mediation.nativeAds.OooO0O0_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.full.BaseFullUtils;
import com.fentavel.muse.pad.bit.platform.nativead.BaseNativeUtils;
import com.fentavel.muse.pad.bit.platform.open.BaseOpenUtils;
import com.fentavel.muse.pad.bit.platform.rewarded.BaseRewardedAdUtils;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.lession.DismissAction;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.dialog.FullPromoDialog;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.VpnDetector;

/**
 * Holds only static methods; all per-ad data lives in the state objects passed in, so two callers
 * sharing one state object share its loader, selector, thread and dialog.
 */
public final class AdDisplayUtils {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant and reading it triggers class initialization.
     */
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
        // The decoded results are discarded; these calls run once, when the class is first
        // initialized.
        StringDecoder.decode(-51514492336304L);
        StringDecoder.decode(-51566031943856L);
        StringDecoder.decode(-51613276584112L);
        StringDecoder.decode(-51660521224368L);
        StringDecoder.decode(-51716355799216L);
        StringDecoder.decode(-51759305472176L);
        StringDecoder.decode(-51789370243248L);
    }

    public static void showRewardedAd(@Nullable final Activity activity, final RewardedAdState state) {
        // With an active VPN and the matching config, another placement is used
        if (VpnDetector.isVpnActive() && (AdConfig2.vpnAdMode == 1)) {
            // The placement is overwritten before the gating below, so the replaced value stays in
            // the state for later calls too.
            state.placement = StringDecoder.decode(-51454362794160L);
        }
        // Nothing happens unless there is an activity and a state, the app is initialized, and the
        // state is not already loaded while also holding a selection in flight (closed) or a
        // cached loader (adUtils).
        if (activity != null && state != null && App.initialized && !(state.loaded && (state.closed || state.adUtils != null))) {
            // A new listener is built on each call and closes over this call's activity and state;
            // assigning it to cacheRef replaces whatever listener an earlier call left on the
            // selector.
            AdEventListener listener = new AdEventListener() {
                @Override
                public final void onAdClicked() {
                }

                @Override
                public final void onAdDisplayed() {
                }

                @Override
                public final void onAdHidden() {
                    // Hiding the ad turns immersive mode off and drops the loading dialog so it
                    // does not stay on screen behind the caller.
                    BaseActivity.immersiveEnabled = false;
                    FullPromoDialog fullPromoDialog = state.loadingDialog;
                    if (fullPromoDialog != null) {
                        fullPromoDialog.dismissSafely();
                        state.loadingDialog = null;
                    }
                }

                @Override
                public final void onAdLoadFailed() {
                    // The rewardCallback runs on every invocation, while closeCallback and the
                    // release only run once rewarded is already true. For example, the first call
                    // finds rewarded false and only sets it; a second call runs closeCallback and
                    // releases the ad.
                    oOOO0O0o rewardCallback = state.rewardCallback;
                    if (rewardCallback != null) {
                        rewardCallback.call();
                    }
                    RewardedAdState rewardedAdState = state;
                    if (rewardedAdState.rewarded) {
                        CompletionHandler completionHandler = rewardedAdState.closeCallback;
                        if (completionHandler != null) {
                            completionHandler.call();
                        }
                        AdDisplayUtils.releaseRewardedAd(state);
                    }
                    state.rewarded = true;
                }

                @Override
                public final void onAdDisplayFailed() {
                    RewardedAdState rewardedAdState = state;
                    // Clearing closed ends the in-flight mark, so the next showRewardedAd call
                    // starts a new selection instead of only rebinding the listener.
                    rewardedAdState.closed = false;
                    if (rewardedAdState.failed) {
                        // The posted runnable and the toast only happen when failed is set on the
                        // state.
                        App.postOnMain(new com.applovin.mediation.nativeAds.adPlacer.OooO00o_2(state, 4));
                        Toast.makeText(activity, activity.getString(R.string.ad_not_ready), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public final void onAdLoaded() {
                    // Unlike onAdLoadFailed, the ad is released here even when rewarded was still
                    // false, and immersive mode is switched back on afterwards.
                    oOOO00o0 rewardListener = state.rewardListener;
                    if (rewardListener != null) {
                        rewardListener.call();
                    }
                    RewardedAdState rewardedAdState = state;
                    if (rewardedAdState.rewarded) {
                        CompletionHandler completionHandler = rewardedAdState.closeCallback;
                        if (completionHandler != null) {
                            completionHandler.call();
                        }
                        // When rewarded was true, releaseRewardedAd runs twice; the second run
                        // finds adUtils already null and only repeats the flag, thread and dialog
                        // steps.
                        AdDisplayUtils.releaseRewardedAd(state);
                    }
                    state.rewarded = true;
                    AdDisplayUtils.releaseRewardedAd(state);
                    BaseActivity.immersiveEnabled = true;
                }

                @Override
                public final void onAdViewReady(@Nullable BaseAdLoader baseAdLoader, @Nullable View view) {
                    // Clearing closed ends the in-flight mark set before selectAds, whichever type
                    // of loader arrives.
                    state.closed = false;
                    if (baseAdLoader instanceof BaseRewardedAdUtils) {
                        // Keeping the loader in adUtils lets a later showRewardedAd call skip
                        // selection and fall through to the cached-loader branch.
                        state.adUtils = (BaseRewardedAdUtils) baseAdLoader;
                        RewardedAdState rewardedAdState = state;
                        if (rewardedAdState.failed) {
                            App.postOnMain(new com.applovin.impl.adview.OooOO0O_2(state, 4));
                        }
                    } else if (baseAdLoader != null) {
                        // A loader of any other type cannot be used here, so it is destroyed
                        // rather than kept.
                        baseAdLoader.onDestroy();
                    }
                }
            };
            // Before a new load, any still-running load thread is interrupted and any previous
            // dialog dismissed, so at most one thread and one dialog belong to the state at a
            // time.
            if (!state.loaded) {
                Thread previousThread = state.loadThread;
                if (previousThread != null && previousThread.isAlive()) {
                    state.loadThread.interrupt();
                    state.loadThread = null;
                }
                FullPromoDialog fullPromoDialog = state.loadingDialog;
                if (fullPromoDialog != null) {
                    fullPromoDialog.dismissSafely();
                    state.loadingDialog = null;
                }
                // The dialog is created even when the activity is finishing; it is only shown when
                // the activity is still alive.
                state.loadingDialog = new FullPromoDialog(activity, state.placement);
                state.loadingDialog.setOnDismissListener(new DialogDismissListener(state));
                if (!activity.isFinishing()) {
                    state.loadingDialog.show();
                }
                // The thread's runnable receives both state and activity; its reference is stored
                // so the next call or releaseRewardedAd can interrupt it.
                Thread loadThread = new Thread(new com.applovin.impl.adview.OooOOO_2(state, activity, 2));
                state.loadThread = loadThread;
                loadThread.start();
            }
            // Three cases follow: a selection already in flight (closed set, not loaded) only gets
            // the new listener; no cached loader starts a selection; a cached loader gets the
            // listener and, when not loaded and failed is set, a runnable posted to the main
            // thread.
            RewardedAdState rewardedAdState = state;
            boolean loaded = rewardedAdState.loaded;
            if (!loaded && rewardedAdState.closed) {
                AdSelector adSelector = rewardedAdState.adListener;
                if (adSelector != null) {
                    adSelector.cacheRef = listener;
                    return;
                }
                return;
            }
            if (rewardedAdState.adUtils == null) {
                rewardedAdState.adListener = new AdSelector(activity, rewardedAdState.placement);
                AdSelector adSelector = state.adListener;
                adSelector.cacheRef = listener;
                // closed is set before selectAds so any show call that arrives before
                // onAdViewReady or onAdDisplayFailed clears it only rebinds the listener instead
                // of starting a second selection.
                state.closed = true;
                adSelector.selectAds();
                return;
            }
            AdSelector adSelector = rewardedAdState.adListener;
            if (adSelector != null) {
                adSelector.cacheRef = listener;
            }
            if (loaded || !state.failed) {
                return;
            }
            App.postOnMain(new com.applovin.impl.adview.OooOO0O_2(state, 4));
        }
    }

    /**
     * Accepts null. The loader is destroyed and dropped, failed is reset and a live load thread is
     * interrupted; the loadingDialog field is dismissed but left set, unlike releaseFullAd.
     */
    public static void releaseRewardedAd(RewardedAdState rewardedAdState) {
        if (rewardedAdState == null) {
            return;
        }
        BaseAdLoader baseAdLoader = rewardedAdState.adUtils;
        if (baseAdLoader != null) {
            baseAdLoader.onDestroy();
            rewardedAdState.adUtils = null;
        }
        rewardedAdState.failed = false;
        Thread thread = rewardedAdState.loadThread;
        if (thread != null && thread.isAlive()) {
            rewardedAdState.loadThread.interrupt();
            rewardedAdState.loadThread = null;
        }
        FullPromoDialog fullPromoDialog = rewardedAdState.loadingDialog;
        if (fullPromoDialog != null) {
            fullPromoDialog.dismissSafely();
        }
    }

    /**
     * When the VPN flag is active and vpnAdMode is 1, the state is only marked failed; the
     * placement is not replaced as the other show methods do.
     */
    public static void showOpenAd(@Nullable final Activity activity, final OpenAdState state) {
        if (VpnDetector.isVpnActive() && AdConfig2.vpnAdMode == 1) {
            state.failed = true;
            return;
        }
        // Same gate as canShowAd but without the empty-placement check, and a limiter refusal
        // always calls recordAdOpportunity. For example, an initialized app with valid config
        // whose limiter refuses records the opportunity, leaves allowed at 0 and marks the state
        // failed.
        int allowed = 0;
        String placement = state.placement;
        if (App.initialized && App.isAbVariantThree() != true && AdDisplayLimiter.hasValidAdConfig(activity, placement)) {
            if (AdDisplayLimiter.canShowAd(activity, placement)) {
                allowed = 1;
            } else {
                AdDisplayLimiter.recordAdOpportunity(activity, placement);
            }
        }
        if (allowed == 0) {
            state.failed = true;
            return;
        }
        state.failed = false;
        // Unlike the other show methods, no cached loader or in-flight selection is checked; every
        // allowed call builds a new listener and a new AdSelector.
        final AdEventListener listener = new AdEventListener() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdDisplayed() {
            }

            @Override
            public final void onAdHidden() {
                // A hidden ad counts against the limiter and sets loaded on the state.
                AdDisplayLimiter.recordAdOpportunity(activity, state.placement);
                state.loaded = true;
            }

            @Override
            public final void onAdLoaded() {
                // The loader and container are released before closeCallback runs, so the callback
                // sees a cleared state.
                AdDisplayUtils.releaseOpenAd(state);
                Action0 action0 = state.closeCallback;
                if (action0 != null) {
                    action0.call();
                }
            }

            @Override
            public final void onAdDisplayFailed() {
                OpenAdState openAdState = state;
                // closed here means the caller is waiting to show; a display failure then clears
                // it and still runs closeCallback so the caller can continue. Without that wait,
                // the state is only marked failed.
                if (openAdState.closed) {
                    openAdState.closed = false;
                    Action0 action0 = openAdState.closeCallback;
                    if (action0 != null) {
                        action0.call();
                        return;
                    }
                    return;
                }
                openAdState.failed = true;
            }

            @Override
            public final void onAdViewReady(@Nullable BaseAdLoader baseAdLoader, @Nullable View view) {
                if (baseAdLoader instanceof BaseOpenUtils) {
                    BaseOpenUtils baseOpenUtils = (BaseOpenUtils) baseAdLoader;
                    OpenAdState openAdState = state;
                    openAdState.openUtils = baseOpenUtils;
                    // The loader is given the state's container before the cache time is set and
                    // before any show call.
                    baseOpenUtils.setAdLayout(openAdState.container);
                    // Cache lifetime in milliseconds, configured in minutes
                    state.openUtils.setMaxCacheTime(AbTestUtils.getDelayValue(2) * 60 * 1000L);
                    OpenAdState openAdState2 = state;
                    // The ad is shown right away only when the caller is waiting (closed) and the
                    // activity is neither finishing nor destroyed; otherwise it is just kept in
                    // openUtils.
                    if (!openAdState2.closed || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    // closed is cleared before show so a second ready callback does not show the
                    // ad again.
                    openAdState2.closed = false;
                    View container = openAdState2.container;
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                    openAdState2.openUtils.show();
                    return;
                }
                if (baseAdLoader != null) {
                    baseAdLoader.onDestroy();
                }
            }

            @Override
            public final void onAdLoadFailed() {
            }
        };
        // The selector is not stored on the state, so only the listener's callbacks hold on to it.
        AdSelector adSelector = new AdSelector(activity, state.placement);
        adSelector.cacheRef = listener;
        adSelector.selectAds();
    }

    /**
     * This accepts null. The container is emptied, hidden and dropped from the
     * state.
     */
    public static void releaseOpenAd(final OpenAdState openAdState) {
        if (openAdState == null) {
            return;
        }
        BaseAdLoader baseAdLoader = openAdState.openUtils;
        if (baseAdLoader != null) {
            baseAdLoader.onDestroy();
            openAdState.openUtils = null;
        }
        ViewGroup viewGroup = openAdState.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            openAdState.container.setVisibility(View.GONE);
            openAdState.container = null;
        }
        // Clearing closed means a ready callback arriving after release will not show the ad
        // automatically.
        openAdState.closed = false;
    }

    /**
     * The loaded flag is passed as skipLimiterHook to canShowAd, so a state with loaded set skips the limiter
     * hook on refusal.
     */
    public static void showNativeAd(@Nullable final Activity activity, @NonNull final NativeAdState nativeAdState, final Action0 onAdReady) {
        if (VpnDetector.isVpnActive() && (AdConfig2.vpnAdMode == 1)) {
            // The placement is replaced before canShowAd so the gate and the limiter work on the
            // replaced placement.
            nativeAdState.placement = StringDecoder.decode(-51196664756400L);
        }
        if (activity != null && canShowAd(activity, nativeAdState.placement, nativeAdState.loaded)) {
            AdEventListener adEventListener = new AdEventListener() {
                @Override
                public final void onAdClicked() {
                }

                @Override
                public final void onAdDisplayed() {
                    // The container is hidden once the ad reports it is displayed.
                    View view = nativeAdState.container;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onAdHidden() {
                }

                @Override
                public final void onAdLoadFailed() {
                }

                @Override
                public final void onAdDisplayFailed() {
                    // Clearing clicked ends the in-flight mark, so the next showNativeAd call
                    // starts a new selection.
                    nativeAdState.clicked = false;
                }

                @Override
                public final void onAdLoaded() {
                }

                @Override
                public final void onAdViewReady(@Nullable BaseAdLoader baseAdLoader, @Nullable View view) {
                    // clicked is cleared for every loader type, including those that are destroyed
                    // below.
                    nativeAdState.clicked = false;
                    if (baseAdLoader instanceof BaseNativeUtils) {
                        // The loader and its view are both stored so the cached branch below can
                        // re-attach the same view on a later call.
                        nativeAdState.utils = (BaseNativeUtils) baseAdLoader;
                        nativeAdState.adView = view;
                        ViewGroup viewGroup = nativeAdState.container;
                        // The view is attached, and the opportunity recorded, only when loaded is
                        // false; with loaded set the ad is stored but left detached.
                        if (viewGroup != null && !nativeAdState.loaded) {
                            viewGroup.removeAllViews();
                            nativeAdState.container.addView(nativeAdState.adView);
                            nativeAdState.container.postInvalidate();
                            AdDisplayLimiter.recordAdOpportunity(activity, nativeAdState.placement);
                        }
                        if (onAdReady != null) {
                            onAdReady.call();
                            return;
                        }
                        return;
                    }
                    if (baseAdLoader != null) {
                        // A loader of another type is destroyed, and onAdReady does not run in
                        // that case.
                        baseAdLoader.onDestroy();
                    }
                }
            };
            // A loader is already cached: the listener is rebound, the stored view is re-attached
            // unless loaded is set, and onAdReady runs.
            if (nativeAdState.utils != null) {
                AdSelector adSelector = nativeAdState.adListener;
                if (adSelector != null) {
                    adSelector.cacheRef = adEventListener;
                }
                if (!nativeAdState.loaded) {
                    ViewGroup viewGroup = nativeAdState.container;
                    if (viewGroup != null && nativeAdState.adView != null) {
                        viewGroup.removeAllViews();
                        nativeAdState.container.addView(nativeAdState.adView);
                        nativeAdState.container.postInvalidate();
                        AdDisplayLimiter.recordAdOpportunity(activity, nativeAdState.placement);
                    }
                }
                if (onAdReady != null) {
                    onAdReady.call();
                    return;
                }
                return;
            }
            // clicked marks a selection in flight. It is set before selectAds below and cleared in
            // onAdViewReady and onAdDisplayFailed. Meanwhile only the listener is rebound.
            if (nativeAdState.clicked) {
                AdSelector adSelector = nativeAdState.adListener;
                if (adSelector != null) {
                    adSelector.cacheRef = adEventListener;
                    return;
                }
                return;
            }
            // A new selector replaces any earlier one in adListener and clicked is set before
            // selectAds, so calls made before the callback only rebind the listener.
            nativeAdState.adListener = new AdSelector(activity, nativeAdState.placement);
            AdSelector adSelector = nativeAdState.adListener;
            adSelector.cacheRef = adEventListener;
            nativeAdState.clicked = true;
            adSelector.selectAds();
        }
    }

    /**
     * Accepts null. The container is emptied and dropped before the loader is destroyed; adView
     * and adListener stay set on the state.
     */
    public static void releaseNativeAd(final NativeAdState nativeAdState) {
        if (nativeAdState == null) {
            return;
        }
        ViewGroup viewGroup = nativeAdState.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            nativeAdState.container = null;
        }
        BaseAdLoader baseAdLoader = nativeAdState.utils;
        if (baseAdLoader != null) {
            baseAdLoader.onDestroy();
            nativeAdState.utils = null;
        }
    }

    /**
     * The closed flag is passed to canShowAd as skipLimiterHook. When display is refused, the banner view is
     * hidden.
     */
    public static void showBannerAd(@Nullable final Activity activity, @NonNull final BannerState bannerState) {
        if (VpnDetector.isVpnActive() && (AdConfig2.vpnAdMode == 1)) {
            // The placement is replaced before canShowAd so both the gate and the limiter see the
            // replaced placement.
            bannerState.placement = StringDecoder.decode(-51136535214256L);
        }
        if (activity == null || !canShowAd(activity, bannerState.placement, bannerState.closed)) {
            // On refusal, the banner's own view is hidden and no selector is touched.
            View view = bannerState.adView;
            if (view != null) {
                view.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View view2 = bannerState.adView;
        // The view is made visible only when closed is not set.
        if (view2 != null && !bannerState.closed) {
            view2.setVisibility(View.VISIBLE);
        }
        // The callback is built on each allowed call and is handed to whichever selector the state
        // currently holds.
        BannerCallback callback = new BannerCallback(bannerState, activity);
        // With a cached loader, the view shown just above is hidden again; if closed is not set,
        // the stored bannerView is re-attached with the close overlay and the opportunity is
        // recorded.
        if (bannerState.bannerUtils != null) {
            AdSelector adSelector = bannerState.adListener;
            if (adSelector != null) {
                adSelector.cacheRef = callback;
            }
            View view3 = bannerState.adView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            if (bannerState.closed) {
                return;
            }
            ViewGroup viewGroup = bannerState.container;
            // Both a container and a stored bannerView are needed; otherwise nothing is attached
            // and no opportunity is recorded.
            if (viewGroup != null && bannerState.bannerView != null) {
                viewGroup.removeAllViews();
                bannerState.container.addView(bannerState.bannerView);
                addCloseOverlay(activity, bannerState.container);
                bannerState.container.postInvalidate();
                AdDisplayLimiter.recordAdOpportunity(activity, bannerState.placement);
                return;
            }
            return;
        }
        // loaded marks a selection in flight and is set before selectAds, so a repeat call before
        // the callback takes the rebind-only branch below.
        if (!bannerState.loaded) {
            bannerState.adListener = new AdSelector(activity, bannerState.placement);
            AdSelector adSelector = bannerState.adListener;
            adSelector.cacheRef = callback;
            bannerState.loaded = true;
            adSelector.selectAds();
            return;
        }
        // A selection is in flight but no loader has arrived yet, so only the listener is swapped.
        AdSelector adSelector = bannerState.adListener;
        if (adSelector != null) {
            adSelector.cacheRef = callback;
        }
    }

    // Adds a click area at the top right that forwards to the close view, plus a spacer row below it
    public static void addCloseOverlay(Activity activity, View view) {
        try {
            // Nothing is added when there is no view or the activity is finishing or destroyed.
            if (view == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Only RelativeLayout containers get the overlay; any other view is left unchanged.
            if (view instanceof RelativeLayout) {
                // The container must already hold a btn_ad_skip view, since the added click area
                // forwards to it.
                View closeView = view.findViewById(R.id.btn_ad_skip);
                if (closeView == null) {
                    return;
                }
                // Sizes are given in dp and converted with DensityUtils for the current activity.
                int closeAreaSize = DensityUtils.dpToPx(activity, 40.0f);
                int spacerHeight = DensityUtils.dpToPx(activity, 10.0f);
                int spacerTop = DensityUtils.dpToPx(activity, 70.0f);
                RelativeLayout.LayoutParams closeAreaParams = new RelativeLayout.LayoutParams(closeAreaSize, closeAreaSize);
                // With no vertical rule, the 40 dp square
                // stays at the top.
                closeAreaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                View closeArea = new View(activity);
                closeArea.setOnClickListener(new FsiCloseClickListener(closeView, 1));
                ((RelativeLayout) view).addView(closeArea, closeAreaParams);
                View spacer = new View(activity);
                // A full-width row 10 dp tall placed 70 dp from the
                // top.
                RelativeLayout.LayoutParams spacerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, spacerHeight);
                spacerParams.topMargin = spacerTop;
                ((RelativeLayout) view).addView(spacer, spacerParams);
            }
        } catch (Exception e) {
            // Any exception while adding the views is printed and swallowed, so the banner stays
            // attached.
            e.printStackTrace();
        }
    }

    /**
     * Accepts null. The view is hidden, the container emptied and dropped, and the loader
     * destroyed; loaded, closed and adListener are not reset here.
     */
    public static void releaseBannerAd(final BannerState bannerState) {
        if (bannerState == null) {
            return;
        }
        View view = bannerState.adView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        ViewGroup viewGroup = bannerState.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            bannerState.container = null;
        }
        BaseAdLoader baseAdLoader = bannerState.bannerUtils;
        if (baseAdLoader != null) {
            baseAdLoader.onDestroy();
            bannerState.bannerUtils = null;
        }
    }

    /**
     * The gating matches canShowAd, with autoClose acting as skipLimiterHook. When display is refused, the timer
     * callback runs so the caller can continue without an ad.
     */
    public static void showFullAd(@Nullable final Activity activity, final InterstitialState state) {
        if (VpnDetector.isVpnActive() && AdConfig2.vpnAdMode == 1) {
            // The placement is replaced before the gate, so the limiter and the selector both use
            // the replaced value.
            state.placement = StringDecoder.decode(-51256794298544L);
        }
        boolean allowed = false;
        if (activity != null) {
            String placement = state.placement;
            boolean autoClose = state.autoClose;
            if (App.initialized && !App.isAbVariantThree() && AdDisplayLimiter.hasValidAdConfig(activity, placement)) {
                if (!AdDisplayLimiter.canShowAd(activity, placement)) {
                    if (!autoClose) {
                        AdDisplayLimiter.recordAdOpportunity(activity, placement);
                    }
                } else {
                    allowed = true;
                }
            }
        }
        // When refused, the timer callback runs if present; with no timer the call simply returns.
        if (!allowed) {
            ActionCallback timer = state.timer;
            if (timer != null) {
                timer.call();
                return;
            }
            return;
        }
        // With autoClose set, a selection already in flight (loaded) or a cached loader means
        // nothing more is done.
        if (state.autoClose && (state.loaded || state.adUtils != null)) {
            return;
        }
        if (StringDecoder.decode(-51308333906096L).equals(state.placement)) {
            App app = App.instance;
        } else if (StringDecoder.decode(-51351283579056L).equals(state.placement)) {
            App app = App.instance;
        } else if (StringDecoder.decode(-51398528219312L).equals(state.placement)) {
            App app = App.instance;
        }
        final AdEventListener listener = new AdEventListener() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdDisplayed() {
            }

            @Override
            public final void onAdHidden() {
                // Hiding turns immersive mode off, counts the opportunity against the limiter and
                // posts a runnable to the main thread.
                BaseActivity.immersiveEnabled = false;
                AdDisplayLimiter.recordAdOpportunity(activity, state.placement);
                App.postOnMain(new OooO0O0_2(state, 1));
            }

            @Override
            public final void onAdLoaded() {
                // The current time in milliseconds is stored in SharedPrefs before the ad is
                // released and the timer runs.
                SharedPrefs.getInstance().putLong(StringDecoder.decode(-51823729981616L), System.currentTimeMillis());
                AdDisplayUtils.releaseFullAd(state);
                ActionCallback timer = state.timer;
                if (timer != null) {
                    timer.call();
                }
                // loaded is cleared after release so the next showFullAd call can start a new
                // selection.
                state.loaded = false;
                BaseActivity.immersiveEnabled = true;
            }

            @Override
            public final void onAdDisplayFailed() {
                // loaded marks a selection in flight; any delivery or failure clears it.
                state.loaded = false;
                if (!state.autoClose && state.closed) {
                    App.postOnMain(new oo000o_2(state, 4));
                }
            }

            @Override
            public final void onAdViewReady(@Nullable BaseAdLoader baseAdLoader, @Nullable View view) {
                state.loaded = false;
                if (baseAdLoader instanceof BaseFullUtils) {
                    state.adUtils = (BaseFullUtils) baseAdLoader;
                    // The runnable is posted only when the caller is waiting (closed) and
                    // autoClose is not set.
                    if (!state.autoClose && state.closed) {
                        App.postOnMain(new ss(state, 2));
                    }
                } else {
                    // A loader of any other type means no interstitial: the timer runs so the
                    // caller can continue, then the loader is destroyed.
                    ActionCallback timer = state.timer;
                    if (timer != null) {
                        timer.call();
                    }
                    if (baseAdLoader != null) {
                        baseAdLoader.onDestroy();
                    }
                }
            }

            @Override
            public final void onAdLoadFailed() {
            }
        };
        // Only calls without autoClose get a loading dialog and a load thread; earlier ones are
        // interrupted and dismissed first, as in showRewardedAd.
        if (!state.autoClose) {
            Thread previousThread = state.loadThread;
            if (previousThread != null && previousThread.isAlive()) {
                state.loadThread.interrupt();
                state.loadThread = null;
            }
            FullPromoDialog fullPromoDialog = state.loadingDialog;
            if (fullPromoDialog != null) {
                fullPromoDialog.dismissSafely();
                state.loadingDialog = null;
            }
            state.loadingDialog = new FullPromoDialog(activity, state.placement);
            state.loadingDialog.setOnDismissListener(new DismissAction(state, 1));
            if (!activity.isFinishing()) {
                state.loadingDialog.show();
            }
            // The thread's reference is kept so the next call or releaseFullAd can interrupt it.
            Thread loadThread = new Thread(new androidx.core.widget.OooO0OO_2(state, 4));
            state.loadThread = loadThread;
            loadThread.start();
        }
        // Without autoClose and with a selection in flight, only the listener is swapped.
        if (!state.autoClose && state.loaded) {
            AdSelector adSelector = state.adListener;
            if (adSelector != null) {
                adSelector.cacheRef = listener;
                return;
            }
            return;
        }
        if (state.adUtils == null) {
            state.adListener = new AdSelector(activity, state.placement);
            state.adListener.cacheRef = listener;
            // loaded is set before selectAds so calls arriving before the callback rebind instead
            // of selecting again.
            state.loaded = true;
            state.adListener.selectAds();
            return;
        }
        AdSelector adSelector = state.adListener;
        if (adSelector != null) {
            adSelector.cacheRef = listener;
        }
        // With a cached loader, the runnable is posted only when autoClose is off and closed is
        // set.
        if (state.autoClose || !state.closed) {
            return;
        }
        App.postOnMain(new androidx.core.widget.OooO0O0_2(state, 7));
    }

    public static void releaseFullAd(InterstitialState interstitialState) {
        // Accepts null. Unlike releaseRewardedAd, this also clears the loadingDialog field after
        // dismissing it.
        if (interstitialState == null) {
            return;
        }
        BaseAdLoader baseAdLoader = interstitialState.adUtils;
        if (baseAdLoader != null) {
            baseAdLoader.onDestroy();
            interstitialState.adUtils = null;
        }
        interstitialState.closed = false;
        Thread thread = interstitialState.loadThread;
        if (thread != null && thread.isAlive()) {
            interstitialState.loadThread.interrupt();
            interstitialState.loadThread = null;
        }
        FullPromoDialog fullPromoDialog = interstitialState.loadingDialog;
        if (fullPromoDialog != null) {
            fullPromoDialog.dismissSafely();
            interstitialState.loadingDialog = null;
        }
    }

    /**
     * Returns true only when the app is initialized, the placement is non-empty (null counts as
     * empty), the A/B variant-three check is false, a valid config exists, and the limiter allows
     * display. When only the limiter refuses, recordAdOpportunity is still called unless skipLimiterHook is true.
     */
    public static boolean canShowAd(@NonNull Activity activity, String placement, boolean skipLimiterHook) {
        // Checks run from cheapest to limiter, so recordAdOpportunity is only reached after every
        // earlier check passes. For example, a null placement returns false without calling
        // AdDisplayLimiter at all.
        if (!App.initialized) {
            return false;
        }
        if (TextUtils.isEmpty(placement)) {
            return false;
        }
        if (App.isAbVariantThree()) {
            return false;
        }
        if (!AdDisplayLimiter.hasValidAdConfig(activity, placement)) {
            return false;
        }
        if (AdDisplayLimiter.canShowAd(activity, placement)) {
            return true;
        }
        // skipLimiterHook lets callers that already hold an ad (loaded or closed state) skip this limiter call.
        if (!skipLimiterHook) {
            AdDisplayLimiter.recordAdOpportunity(activity, placement);
        }
        return false;
    }
}
