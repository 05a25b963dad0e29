/*
 * Loads a full-screen ad for an activity and shows it, with a timed waiting dialog in front while
 * loading. loadAndShow goes straight to the callback for AB variant three or when AdDisplayLimiter
 * refuses. Otherwise it releases any earlier ad, sets showPending, shows the dialog and starts
 * AdSelector. The dialog's back-press action, the ad listener and release share showPending and
 * fullAd, so whichever clears showPending first stops the ready handler from showing the ad.
 */
package com.fentavel.muse.pad.bit.utils;

import ads.loader.AdSelector;
import ads.loader.BaseAdLoader;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.AdDisplayLimiter;
import app.ads.AdEventListener;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.platform.full.BaseFullUtils;
import com.fentavel.muse.pad.bit.platform.full.IFullAd;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.view.TimedDialog;

/**
 * 加载并展示全屏广告
 */
public final class LoadFullUtils {
    /**
     * Set at the start of each load, and cleared by a back press, a ready event or a display
     * failure.
     */
    public boolean showPending;
    /**
     * Holds the full-screen loader until release destroys it.
     */
    public BaseFullUtils fullAd;

    public final void release() {
        if (fullAd != null) {
            fullAd.onDestroy();
            fullAd = null;
        }
    }

    public final void loadAndShow(final Activity activity, final String adid, final Action0 callback) {
        if (App.isAbVariantThree()) {
            callback.call();
            return;
        }
        if (!AdDisplayLimiter.canShowAd(activity, adid)) {
            AdDisplayLimiter.recordAdOpportunity(activity, adid);
            callback.call();
            return;
        }
        // Destroys a loader left from an earlier call before a new one can replace it.
        release();
        showPending = true;
        final TimedDialog.Builder builder = new TimedDialog.Builder(activity);
        // A back press while the dialog is up cancels the pending show, but it shows an ad at once
        // if one is already stored.
        builder.backPressAction = new Action1<TimedDialog>() {
            @Override
            public void call(TimedDialog dialog) {
                if (dialog.isShowing()) {
                    showPending = false;
                    dialog.dismissSafely();
                    if (fullAd != null) {
                        ((IFullAd) fullAd).show();
                    }
                }
            }
        };
        final TimedDialog timedDialog = new TimedDialog(builder.activity, builder);
        // The dismiss listener receives both this instance and the callback.
        timedDialog.setOnDismissListener(new DismissCallbackListener(this, callback));
        timedDialog.show();
        final AdSelector adSelector = new AdSelector(activity, adid);
        adSelector.cacheRef = new AdEventListener() {
            @Override
            public void onAdViewReady(@Nullable BaseAdLoader loader, @Nullable View adView) {
                timedDialog.dismissSafely();
                if (loader instanceof BaseFullUtils) {
                    fullAd = (BaseFullUtils) loader;
                    if (showPending) {
                        fullAd.show();
                        // The callback runs 2000 ms after the show call.
                        App.postDelayedUi(callback::call, 2000L);
                    }
                } else if (loader != null) {
                    // Loaders that are not full-screen are destroyed and never stored.
                    loader.onDestroy();
                }
                // Cleared after any ready event, so a later event cannot show a second ad.
                showPending = false;
            }

            @Override
            public void onAdLoaded() {
                if (timedDialog.isShowing()) {
                    timedDialog.dismissSafely();
                }
            }

            @Override
            public void onAdLoadFailed() {
            }

            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdDisplayFailed() {
                showPending = false;
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdHidden() {
                if (timedDialog != null && timedDialog.isShowing()) {
                    timedDialog.dismissSafely();
                }
                // Closing the ad records an opportunity, as the refused branch above does.
                AdDisplayLimiter.recordAdOpportunity(activity, adid);
            }
        };
        adSelector.selectAds();
    }
}
