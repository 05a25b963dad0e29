/*
 * Wraps a Mintegral interstitial handler as a waterfall source. load posts an AdTaskRunner to the
 * UI thread, show plays the ad once the handler is ready, and onDestroy drops the handler
 * reference, after which show does nothing.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import app.ads3.AdTaskRunner;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

public class FullMintegral extends BaseFullUtils {

    public MBNewInterstitialHandler interstitialHandler;

    public FullMintegral(Activity activity, String senseName, String adSourceId, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adSourceId, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdTaskRunner(this, 0));
    }

    @Override
    public void show() {
        // Both null and readiness are checked because onDestroy clears the handler and a handler
        // that is still loading is not ready.
        if (interstitialHandler != null && interstitialHandler.isReady()) {
            interstitialHandler.show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialHandler = null;
    }
}
