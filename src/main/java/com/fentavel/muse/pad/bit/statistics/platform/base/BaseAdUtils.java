/*
 * Holds the state every ad wrapper shares: the ids, the status, the waterfall loader and request,
 * plus a 6-second load timeout. Subclasses call startTimeout before a load and cancelTimeout when
 * the SDK answers. If neither an answer nor a destroy comes first, timeoutTask marks the wrapper
 * timed out and asks the loader for the next source.
 */
package com.fentavel.muse.pad.bit.statistics.platform.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.SizeFormatter;

public abstract class BaseAdUtils {
    public Activity activity;
    public String senseName;
    public String adid;
    public AdsStatus adsStatus;
    public boolean destroyed;

    public WaterfallAdLoader loader;
    public AdsRequest request;

    public boolean timedOut = false;
    public boolean loaded = false;


    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread whichever thread started the
     * timer.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // Runs when the load timeout expires; moves on to the next ad source unless the ad has loaded
    public Runnable timeoutTask = () -> {
        // A destroyed wrapper never advances the waterfall from its timer.
        if (destroyed) return;
        if (!loaded) {
            L.log(SizeFormatter.formatSize(1390867315784382394L));
            // Set before the next source is requested, so a late SDK answer that checks it, as
            // FullInmobi does, is ignored.
            timedOut = true;
            try {
                loader.loadads(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public BaseAdUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        this.activity = activity;
        this.senseName = senseName;
        this.adid = adid;
        this.adsStatus = adsStatus;
        this.loader = loader;
        this.request = request;
    }

    public abstract void load();


    public final void startTimeout() {
        // Both flags are reset so a reused wrapper starts each load fresh; each call posts another
        // copy of timeoutTask.
        timedOut = false;
        loaded = false;
        // 6000 ms is 6 seconds from this call.
        handler.postDelayed(timeoutTask,6000);
    }

    public final void cancelTimeout() {
        // removeCallbacks drops every pending copy of timeoutTask on this handler.
        handler.removeCallbacks(timeoutTask);
    }

    public void onDestroy() {
        // Only sets the flag; subclasses release their SDK objects and cancel the timer
        // themselves.
        destroyed = true;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSenseName() {
        return senseName;
    }

    public String getAdid() {
        return adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public WaterfallAdLoader getLoader() {
        return loader;
    }

    public AdsRequest getRequest() {
        return request;
    }
}
