/*
 * Loads an InMobi banner as one step of an ad waterfall and reports its events. load() posts a
 * DispatchRunnable through StatManager, and startLoad exposes the private loadAd to outside
 * callers. loadAd hands the request on when no placement id is set. If the SDK is not yet
 * initialised, loadAd first initialises it with a consent object and calls itself again on
 * success. Once the SDK is ready, it builds the banner, attaches a listener, sizes the view,
 * starts the timeout and loads. Either load result cancels the timeout, and failures or exceptions
 * destroy the banner and hand the request on.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import app.callback.DispatchRunnable;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerInmobi extends BaseBannerUtils {

    public static void startLoad(BannerInmobi _this) {
        _this.loadAd();
    }

    /**
     * The live banner; onDestroy calls destroy() on it and sets it to null, so any code that reads
     * it after teardown sees null.
     */
    public InMobiBanner inMobiBanner;

    private void loadAd() {
        // Without a statistics API the method returns without calling the loader, so the waterfall
        // does not advance from here.
        if (StatManager.getInstance().getStatisticsApi() == null) return;
        // no placement id configured: hand the request on to the next source
        if(TextUtils.isEmpty(adid)){
            L.log(SizeFormatter.formatSize(1390873985868593082L));
            loader.loadads(request);
            return;
        }
        try {
            if(InMobiSdk.isSDKInitialized()) {
                // adid must parse as a long. A non-numeric id throws NumberFormatException, which
                // the outer catch prints before handing the request on to the next source.
                inMobiBanner = new InMobiBanner(loader.getContext(), Long.parseLong(adid));
                // The animation is set before the listener and layout params, all before load() is
                // called further down.
                inMobiBanner.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
                inMobiBanner.setListener(new BannerAdEventListener() {
                    @Override
                    public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                        super.onAdLoadSucceeded(inMobiBanner);
                        // Any result cancels the timeout started just before load(), so it cannot
                        // fire after an outcome has arrived.
                        cancelTimeout();
                        L.log(SizeFormatter.formatSize(1390874057407968762L));
                        if (activity.isDestroyed() || destroyed) {
                            L.log(SizeFormatter.formatSize(1390873957803813114L));
                            onDestroy();
                            return;
                        }

                        ViewGroup finalDisplayLayout = null;
                        // Here inMobiBanner is the callback's parameter, which shadows the field
                        // of the same name.
                        if(inMobiBanner != null){
                            if(inMobiBanner.getParent() != null){
                                finalDisplayLayout = (ViewGroup) inMobiBanner.getParent();
                                finalDisplayLayout.removeView(inMobiBanner);
                            }
                        }

                        // The banner leaves its old parent first, because addView throws for a
                        // view that still has one; a detached parent makes it go to the callback
                        // instead.
                        if(finalDisplayLayout != null && finalDisplayLayout.isAttachedToWindow()) {
                            finalDisplayLayout.addView(inMobiBanner);
                        }
                        else{
                            if(request.getAdsCallback() != null) {
                                // Unlike the AdMob and IronSource listeners, this passes null
                                // rather than this banner as the callback's first argument.
                                request.getAdsCallback().onAdLoadWithAdid(null, inMobiBanner, adsStatus, senseName, adid);
                            }
                        }
                    }

                    @Override
                    public void onAdLoadFailed(InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus status) {
                        super.onAdLoadFailed(inMobiBanner, status);
                        cancelTimeout();
                        L.log(SizeFormatter.formatSize(1390874000683680442L) + status.getMessage());
                        // The failed banner is destroyed before the next source is tried, and a
                        // loader exception is caught so it does not escape the SDK callback.
                        onDestroy();
                        try {
                            loader.loadads(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFullScreenDismissed(InMobiBanner inMobiBanner) {
                        super.onAdFullScreenDismissed(inMobiBanner);
                        L.log(SizeFormatter.formatSize(1390873911043218554L));
                    }

                    @Override
                    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
                        super.onUserLeftApplication(inMobiBanner);
                    }

                    @Override
                    public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                        super.onAdClicked(inMobiBanner, map);
                        L.log(SizeFormatter.formatSize(1390873937585086138L));
                        // Clicks that arrive after the activity is destroyed are logged but not
                        // counted, saved or forwarded.
                        if (activity.isDestroyed()) {
                            L.log(activity.getClass().getName() + SizeFormatter.formatSize(1390873935178318906L));
                            return;
                        }
                        // The click is counted before the stats event and the callback, matching
                        // the AdMob click path.
                        AdFrequencyPolicy.incrementClickCount();
                        StatsReporter.saveEventDefault(activity, senseName, SizeFormatter.formatSize(1390873877048760954L),
                                PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                        if (request.getAdsCallback() != null) {
                            request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                        }
                    }

                    @Override
                    public void onAdFullScreenDisplayed(InMobiBanner inMobiBanner) {
                        super.onAdFullScreenDisplayed(inMobiBanner);
                    }

                    @Override
                    public void onAdImpression(InMobiBanner inMobiBanner) {
                        super.onAdImpression(inMobiBanner);
                        L.log(SizeFormatter.formatSize(1390873894522570682L));
                    }

                    @Override
                    public void onAdFullScreenWillDisplay(InMobiBanner inMobiBanner) {
                        super.onAdFullScreenWillDisplay(inMobiBanner);
                    }
                });

                // Example: with isBanner() true the view is 320x50 dp, otherwise 300x250 dp;
                // applyDimension scales by display density, so at density 2.0 the banner is
                // 640x100 pixels, with the int cast truncating any fraction.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isBanner() ? 320 : 300,
                        activity.getResources().getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isBanner() ? 50 : 250,
                        activity.getResources().getDisplayMetrics());

                inMobiBanner.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                // The timeout starts right before load() so that either load callback can cancel
                // it.
                startTimeout();
                inMobiBanner.load();
            }else{
                // SDK not ready yet: initialise it and retry the load once that completes
                JSONObject consentObject = new JSONObject();
                try {
                    // The keys and values come from SizeFormatter strings, and one key is set to
                    // false; a JSONException is printed and init proceeds with whatever was added.
                    consentObject.put(SizeFormatter.formatSize(1390873861314541498L), false);
                    consentObject.put(SizeFormatter.formatSize(1390873788300097466L), SizeFormatter.formatSize(1390873741055457210L));
                    consentObject.put(SizeFormatter.formatSize(1390873749645391802L), SizeFormatter.formatSize(1390873702400751546L));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // getStatisticsApi() was checked for null at the top of loadAd, so the app id
                // lookup can dereference it.
                InMobiSdk.init(loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consentObject, new SdkInitializationListener() {
                    @Override
                    public void onInitializationComplete(@Nullable Error error) {
                        // On an init error the banner is torn down, but the loader is not called,
                        // so the waterfall does not advance. On success, loadAd runs again and
                        // checks isSDKInitialized afresh.
                        if (null != error) {
                            onDestroy();
                            L.log(SizeFormatter.formatSize(1390873728265885114L));
                        } else {
                            L.log(SizeFormatter.formatSize(1390873715381016762L));
                            loadAd();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception in setup destroys this banner and moves the waterfall on, and a second
            // exception from the loader is only printed.
            e.printStackTrace();
            onDestroy();
            try {
                loader.loadads(request);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run more than once, for example from a failure callback
        // and then from the catch path.
        if(inMobiBanner != null){
            inMobiBanner.destroy();
            inMobiBanner = null;
        }
        // The timeout is cancelled on every teardown, including when no banner was ever built.
        cancelTimeout();
    }

    public BannerInmobi(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        // Loading is not run on the caller's thread but posted through StatManager.
        StatManager.getInstance().postRunOnUiThread(new DispatchRunnable(this, 0));
    }
}
