/*
 * Runnable with two modes on one target. Mode 0 loads a rewarded MAX ad for a wrapper. With no ad
 * id, it passes the request straight to the wrapper's loader. With an ad id, it configures and
 * initializes the AppLovin SDK and tries to reuse a recent, ready cached ad for that id. Only if
 * no ad can be reused does it create, wire and load a new MaxRewardedAd under a timeout. Any other
 * mode makes one static MraidAdRenderer call on the target. The cache is a static map keyed by ad
 * id, shared by every wrapper.
 */
package resource.transcode;

import app.dispatch.EventDispatcher;

import app.ads.EmptyMaxError;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import android.text.TextUtils;

import com.applovin.impl.o0O00o0_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMax;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedMax.RewardedMaxListener;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

import java.util.Date;
import java.util.LinkedHashMap;

import app.ads.AdEventListener;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedMaxLoadTask implements Runnable {
    /**
     * 0 selects the rewarded ad path, and every other value selects the renderer call.
     */
    public final int mode;
    public final Object target;

    public RewardedMaxLoadTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    RewardedMax rewardedMax = (RewardedMax) this.target;
                    LinkedHashMap cache = RewardedMax.cache;
                    Intrinsics.checkNotNull(rewardedMax, LogStringTable.getString(-87725732080509L));
                    // TextUtils treats both null and empty as empty, so either case hands the
                    // request to the loader without touching the SDK.
                    if (TextUtils.isEmpty(rewardedMax.getAdid())) {
                        LogStringTable.getString(-87755796851581L);
                        AdSession adSession = SkipConfig.Companion.getInstance().session;
                        rewardedMax.getLoader().loadAd(rewardedMax.getRequest());
                    } else {
                        try {
                            // SDK setup failures are printed and swallowed, so the cache check and
                            // the load are still attempted.
                            AppLovinSdk.getInstance(rewardedMax.getActivity())
                                    .setMediationProvider(LogStringTable.getString(-87867466001277L));
                            AppLovinSdk.initializeSdk(rewardedMax.getActivity(), o0O00o0_2.OooO0o);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        RewardedMax cachedAd = RewardedMax.cache.get(rewardedMax.getAdid());
                        // A cache hit that is stale or not ready falls through to the removal
                        // below, and a new ad is then loaded in its place.
                        if (cachedAd != null) {
                            // Reuse a cached ad loaded less than 30 minutes ago if it is still ready.
                            if (System.currentTimeMillis() - cachedAd.getLoadTime() < 1800000L) {
                                MaxRewardedAd maxRewardedAd = cachedAd.maxRewardedAd;
                                if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                                    // The cached ad takes over the current wrapper's activity,
                                    // page, status, loader and request, so it now serves the
                                    // current caller rather than the one it was loaded for.
                                    cachedAd.setActivity(rewardedMax.getActivity());
                                    cachedAd.setPage(rewardedMax.getPage());
                                    cachedAd.setAdsStatus(rewardedMax.getAdsStatus());
                                    cachedAd.setLoader(rewardedMax.getLoader());
                                    cachedAd.setRequest(rewardedMax.getRequest());
                                    LogStringTable.getString(-87884645870461L);
                                    new Date(cachedAd.getLoadTime()).toString();
                                    AdSession adSession = SkipConfig.Companion.getInstance().session;
                                    AdEventListener adEventListener = rewardedMax.getRequest().cacheRef;
                                    if (adEventListener != null) {
                                        rewardedMax.getAdsStatus();
                                        rewardedMax.getPage();
                                        rewardedMax.getAdid();
                                        // The cached ad is reported as ready, not the current
                                        // wrapper, so the already loaded instance is the one
                                        // handed on.
                                        adEventListener.onAdViewReady(cachedAd, null);
                                    }
                                    // Returning here skips both the cache removal and a new load.
                                    return;
                                }
                            }
                            LogStringTable.getString(-88022084823933L);
                            AdSession adSession = SkipConfig.Companion.getInstance().session;
                            // The unusable entry is dropped so it is not offered again.
                            RewardedMax.cache.remove(rewardedMax.getAdid());
                        }
                        // The listener is built before the check so that the failure path below
                        // can report through it.
                        RewardedMaxListener rewardedMaxListener = new RewardedMaxListener(rewardedMax);
                        // A wrapper that already holds a MaxRewardedAd is not loaded again, so
                        // running again does nothing beyond the setup above.
                        if (rewardedMax.maxRewardedAd == null) {
                            MaxRewardedAd instance = MaxRewardedAd.getInstance(rewardedMax.getAdid(), rewardedMax.getActivity());
                            rewardedMax.maxRewardedAd = instance;
                            if (instance != null) {
                                instance.setListener(rewardedMaxListener);
                            }
                            MaxRewardedAd maxRewardedAd = rewardedMax.maxRewardedAd;
                            if (maxRewardedAd != null) {
                                // Revenue events from this ad are routed to a dispatcher built
                                // around this wrapper.
                                maxRewardedAd.setRevenueListener(new EventDispatcher(rewardedMax, 1));
                            }
                            try {
                                // The timeout is started before loadAd is called, so it is already
                                // running when the load begins.
                                rewardedMax.startTimeout();
                                MaxRewardedAd rewardedAd = rewardedMax.maxRewardedAd;
                                if (rewardedAd != null) {
                                    rewardedAd.loadAd();
                                }
                            } catch (Exception e) {
                                // A synchronous exception is turned into the same failure callback
                                // an SDK load error would use, with an empty error object.
                                rewardedMaxListener.onAdLoadFailed(rewardedMax.getAdid(), new EmptyMaxError());
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            default:
                MraidAdRenderer.OooO0oo((MraidAdRenderer) this.target);
                return;
        }
    }
}
