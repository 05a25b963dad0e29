/*
 * Handles Mintegral native callbacks for one NativeMintegral. A load error destroys the attempt
 * and asks the WaterfallAdLoader to go on with the same request, and a load with no campaigns or
 * no callback takes that same path. A good load builds the view from the first campaign, with a
 * layout picked from the ad type and AppConfig.fl_type_rate, then hands it to the request's
 * AdsCallback. Clicks and impressions are reported as events tagged with layoutType and forwarded
 * to the callback, and an impression that arrives after the activity is destroyed is dropped.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.impl.it;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class NativeMintegralAdListener implements NativeListener.NativeAdListener {
    /**
     * The instance whose fields every callback here reads; fixed in the constructor.
     */
    public final NativeMintegral nativeMintegral;

    @Override // com.mbridge.msdk.out.NativeListener.NativeAdListener
    public final void onAdClick(Campaign campaign) {
        L.log(SizeFormatter.formatSize(1390867818295556026L));
        // Unlike the MAX listener, the label carries only the platform name and no network name.
        StatsReporter.saveEventDefault(nativeMintegral.activity, nativeMintegral.senseName, SizeFormatter.formatSize(1390867736691177402L), PlatformName.getName(nativeMintegral.adsStatus.name), PlatformType.getName(nativeMintegral.adsStatus.type) + SizeFormatter.formatSize(1390867710921373626L) + nativeMintegral.layoutType, nativeMintegral.adid);
        if (nativeMintegral.request.getAdsCallback() != null) {
            nativeMintegral.request.getAdsCallback().onAdClicked(nativeMintegral.adsStatus, nativeMintegral.senseName, nativeMintegral.adid);
        }
        try {
            // A runnable is posted to the main looper 1.5 s after each click; an exception while
            // posting is printed and the click is still reported.
            new Handler(Looper.getMainLooper()).postDelayed(new it(this, 2), 1500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeAdListener
    public final void onAdFramesLoaded(List<Frame> list) {
        // Frame loads are only logged and do not reach the callback.
        L.log(SizeFormatter.formatSize(1390867719511308218L));
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeAdListener
    public final void onAdLoadError(String message) {
        L.log(SizeFormatter.formatSize(1390865722351515578L) + message);
        // Releasing the handler first means a late onAdLoaded on this instance sees a null handler
        // and drops its result.
        nativeMintegral.onDestroy();
        try {
            nativeMintegral.loader.loadads(nativeMintegral.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeAdListener
    public final void onAdLoaded(List<Campaign> campaigns, int template) {
        L.log(SizeFormatter.formatSize(1390865980049553338L));
        // If the activity is gone, the instance is destroyed or the handler is released, the
        // result is dropped; onDestroy releases the handler if it is still held.
        if (nativeMintegral.activity.isDestroyed() || nativeMintegral.destroyed || nativeMintegral.nativeHandler == null) {
            nativeMintegral.onDestroy();
            L.log(SizeFormatter.formatSize(1390865872675370938L));
        } else if (campaigns == null || campaigns.isEmpty() || nativeMintegral.request.getAdsCallback() == null) {
            onAdLoadError(SizeFormatter.formatSize(1390865756711253946L));
        } else {
            // Only the first campaign is used; any others in the list are ignored.
            Campaign campaign = campaigns.get(0);
            campaign.getVideoLength();
            View inflate = new View(nativeMintegral.loader.getContext());
            // Type 0 always gives layout 0. Otherwise a fl_type_rate of 10 or more gives layout 1,
            // and 0 or less gives layout 2. Between those, rate 3 gives layout 1 three times in
            // ten and layout 2 otherwise.
            if (nativeMintegral.adsStatus.type == 0) {
                inflate = NativeMintegral.createAdView(nativeMintegral, campaign, 0);
                nativeMintegral.layoutType = 0;
            } else if (AppConfig.fl_type_rate >= 10) {
                inflate = NativeMintegral.createAdView(nativeMintegral, campaign, 1);
                nativeMintegral.layoutType = 1;
            } else if (AppConfig.fl_type_rate <= 0) {
                inflate = NativeMintegral.createAdView(nativeMintegral, campaign, 2);
                nativeMintegral.layoutType = 2;
            } else if (new Random().nextInt(10) < AppConfig.fl_type_rate) {
                inflate = NativeMintegral.createAdView(nativeMintegral, campaign, 1);
                nativeMintegral.layoutType = 1;
            } else {
                inflate = NativeMintegral.createAdView(nativeMintegral, campaign, 2);
                nativeMintegral.layoutType = 2;
            }
            // Without an activity on the request, the view keeps its own context.
            Activity curActivity = nativeMintegral.request.getActivity();
            if (curActivity != null) {
                // Set a private View field to the current activity via reflection
                try {
                    Field field = View.class.getDeclaredField(SizeFormatter.formatSize(1390865786776025018L));
                    // The field is not public, so access must be forced; any failure in the lookup
                    // or write is printed and the view is still delivered.
                    field.setAccessible(true);
                    field.set(inflate, curActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The handler rides on the view's tag, so whoever holds the view can reach it.
            inflate.setTag(nativeMintegral.nativeHandler);
            // The callback was checked non-null in the branch above, so it is called here without
            // another check.
            nativeMintegral.request.getAdsCallback().onAdLoadWithAdid(nativeMintegral, inflate, nativeMintegral.adsStatus, nativeMintegral.senseName, nativeMintegral.adid);
        }
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeAdListener
    public final void onLoggingImpression(int adSourceType) {
        L.log(SizeFormatter.formatSize(1390867560597518266L));
        // An impression after the activity is destroyed is logged with the activity's class name
        // and is neither reported nor forwarded.
        if (nativeMintegral.activity.isDestroyed()) {
            L.log(nativeMintegral.activity.getClass().getName() + SizeFormatter.formatSize(1390867453223335866L));
            return;
        }
        StatsReporter.saveEventDefault(nativeMintegral.loader.getContext(), nativeMintegral.senseName, SizeFormatter.formatSize(1390867448928368570L), PlatformName.getName(nativeMintegral.adsStatus.name), PlatformType.getName(nativeMintegral.adsStatus.type) + SizeFormatter.formatSize(1390867423158564794L) + nativeMintegral.layoutType, nativeMintegral.adid);
        if (nativeMintegral.request.getAdsCallback() != null) {
            nativeMintegral.request.getAdsCallback().onAdShow(nativeMintegral.adsStatus, nativeMintegral.senseName, nativeMintegral.adid);
        }
    }

    public NativeMintegralAdListener(NativeMintegral nativeMintegral) {
        this.nativeMintegral = nativeMintegral;
    }
}
