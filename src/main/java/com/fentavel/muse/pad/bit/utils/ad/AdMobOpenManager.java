/*
 * Keeps one app open ad and shows it when MainActivity resumes after the observed lifecycle
 * reaches ON_START. onStart sets shouldShowAdOnResume, onActivityResumed calls showAdIfAvailable,
 * and a dismissed ad is cleared and replaced by a new load at index 0. The activity callbacks keep
 * currentActivity pointing at the latest started or resumed activity for show(). The app field
 * must be set before loadAd, because the load uses it as its context.
 */
package com.fentavel.muse.pad.bit.utils.ad;

import app.telemetry.AdFrequencyPolicy;
import app.util.ErrorLogger;

import app.ads.crypto.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.common.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * AdMob's App Open Ads. Shown when {@link MainActivity} resumes.
 */
public class AdMobOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Activity currentActivity;
    public App app;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public long loadTime = 0;
    public boolean isShowingAd = false;
    public boolean shouldShowAdOnResume = false;

    /**
     * adUnitIndex selects which entry of the split ad-unit list is used. An index out of range or an
     * empty id means no load. Loading is also skipped when ad-free, when the feature is disabled,
     * or when a usable ad is already held.
     */
    public void loadAd(int adUnitIndex) {
        if (App.isAdFree()) {
            return;
        }
        if (AppConfig.open_ad_open == 0) {
            return;
        }
        String adUnitId = null;
        try {
            // A null config string or a negative index throws here; the exception is logged and
            // adUnitId stays null, so the empty check below ends the call.
            String[] adUnitIds = (AppConfig.inner_am_op).split(StringDecoder.decode(-5230966889294695491L));
            if (adUnitIndex < adUnitIds.length) {
                adUnitId = adUnitIds[adUnitIndex];
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }


        // Availability also needs the frequency policy to allow a full ad, so a held ad that the
        // policy currently blocks does not stop a new load from replacing it.
        if (isAdAvailable()) return;

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AdMobOpenManager.this.appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            // A failed load leaves appOpenAd unchanged and schedules no retry; the next loadAd or
            // showAdIfAvailable call tries again.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        AdRequest request = createAdRequest();



        AppOpenAd.load(app, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null
                && wasLoadedWithin(4)
                && AdFrequencyPolicy.shouldShowFull()
                ;
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void showAdIfAvailable() {
        // isShowingAd becomes true only when the SDK reports the ad shown, and it blocks a second
        // show until the ad is dismissed.
        if (!isShowingAd && isAdAvailable()) {


            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad makes isAdAvailable false, so a dismissed ad is not
                            // shown twice, and the reload prepares the next one.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd(0);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
            // With the flag cleared, later resumes show nothing until the next ON_START sets it
            // again; recordAdShown feeds the frequency policy.
            shouldShowAdOnResume = false;
            AdFrequencyPolicy.recordAdShown();


        } else {
            loadAd(0);
        }
    }

    public final boolean wasLoadedWithin(long numHours) {
        // While loadTime is still 0, the difference is the current epoch time, so this is false
        // until an ad loads. An ad loaded 3 hours ago gives 10,800,000 < 14,400,000 for numHours
        // 4.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // Only MainActivity triggers a show, and the flag stays set until an ad is actually shown,
        // so later resumes keep trying.
        if (activity instanceof MainActivity && shouldShowAdOnResume && !App.isAdFree() ) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * LifecycleObserver method that marks the app open ad to be shown on the next resume of {@link MainActivity}.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        shouldShowAdOnResume = true;
    }
}
