/*
 * Receives Mintegral banner events for one BannerMintegral and maps them to statistics, app
 * callbacks and waterfall fallback. impressionLogged ties impression and failure handling
 * together: the first impression is reported once and sets the flag, and after that a failed load
 * no longer falls back to another source. Loaded views are placed the same way as for MAX: back
 * into a live parent, or into a new sized container for the app.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.OooO0o_2;

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBridgeIds;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class MintegralBannerAdListener implements BannerAdListener {
    public final BannerMintegral banner;

    public MintegralBannerAdListener(BannerMintegral banner) {
        this.banner = banner;
    }

    @Override
    public final void closeFullScreen(MBridgeIds iBridgeIDType) {
        // Full-screen show and close, and leaving the app, are only logged; none of them reaches
        // the app callback.
        L.log(SizeFormatter.formatSize(1390882116241684410L));
    }

    @Override
    public final void onClick(MBridgeIds iBridgeIDType) {
        L.log(SizeFormatter.formatSize(1390880273700714426L));
        // Unlike in the MAX listener, the platform label here is only the platform name, with no
        // network suffix.
        StatsReporter.saveEventDefault(banner.activity, banner.senseName, SizeFormatter.formatSize(1390880192096335802L),PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
        try {
            // 1.5 seconds after each click, a task built from this listener is posted to the main
            // thread; an exception while posting is printed.
            new Handler(Looper.getMainLooper()).postDelayed(new OooO0o_2(this, 1), 1500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCloseBanner(MBridgeIds iBridgeIDType) {
        L.log(SizeFormatter.formatSize(1390881953032927162L));
        // Close is forwarded even if the activity is destroyed, unlike onLogImpression, which
        // checks first.
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onLeaveApp(MBridgeIds iBridgeIDType) {
        L.log(SizeFormatter.formatSize(1390880166326532026L));
    }

    @Override
    public final void onLoadFailed(MBridgeIds iBridgeIDType, String message) {
        L.log(SizeFormatter.formatSize(1390880698902476730L) + message);
        // Release comes first, and the fallback then runs only before any impression. A banner
        // that was already shown and then fails a later load does not hand the request to the
        // loader again.
        banner.onDestroy();
        if (!banner.impressionLogged){
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLoadSuccessed(final MBridgeIds iBridgeIDType) {
        L.log(SizeFormatter.formatSize(1390880604413196218L));
        // Late results that arrive after the activity or banner was destroyed are released, not
        // shown.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(SizeFormatter.formatSize(1390880497039013818L));
        } else {
            ViewGroup parent = null;
            if (banner.bannerView.getParent() != null) {
                parent = (ViewGroup) banner.bannerView.getParent();
                parent.removeView(banner.bannerView);
            }
            // A parent still attached to a window gets the view back with no new callback.
            // Otherwise a 320x50 dp or 300x250 dp container, tagged with the view, goes to the app
            // callback.
            if (parent != null && parent.isAttachedToWindow()) {
                parent.addView(banner.bannerView);
            } else {
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isBanner() ? 320 : 300, banner.activity.getResources().getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isBanner() ? 50 : 250, banner.activity.getResources().getDisplayMetrics());
                LinearLayout frameLayout = new LinearLayout(banner.loader.getContext());
                frameLayout.setOrientation(LinearLayout.VERTICAL);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                frameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                frameLayout.addView(banner.bannerView);
                frameLayout.setTag(banner.bannerView);
                if (banner.request.getAdsCallback() != null) {
                    banner.request.getAdsCallback().onAdLoadWithAdid(banner, frameLayout, banner.adsStatus, banner.senseName, banner.adid);
                }
            }
        }
    }

    @Override
    public final void onLogImpression(MBridgeIds mBridgeIds) {
        L.log(SizeFormatter.formatSize(1390880411139667898L));
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + SizeFormatter.formatSize(1390880303765485498L));
            return;
        }
        // Only the first impression per banner records an event and calls onAdShow; later
        // impressions only log. BannerMintegral.onDestroy does not clear this flag.
        if (!banner.impressionLogged){
            banner.impressionLogged = true;
            StatsReporter.saveEventDefault(banner.activity, banner.senseName, SizeFormatter.formatSize(1390880299470518202L),PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void showFullScreen(MBridgeIds iBridgeIDType) {
        L.log(SizeFormatter.formatSize(1390880050362415034L));
    }
}
