/*
 * Wraps an IronSource interstitial as one waterfall source. load hands the work to a
 * DispatchRunnable on the UI thread, show plays the ad only once the SDK reports one ready, and
 * onDestroy detaches the impression listener.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import app.ads3.DispatchRunnable;
import app.ads3.IronSourceImpressionListener;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.ironsource.mediationsdk.IronSource;

public class FullIronSource extends BaseFullUtils {

    public boolean impressionReported;
    
    public IronSourceImpressionListener impressionListener;

    public FullIronSource(Activity activity, String senseName, String adSourceId, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adSourceId, adsStatus, loader, request);
    }

    @Override
    public void load() {
        // Loading runs on the UI thread through the posted runnable rather than on the caller's
        // thread.
        StatManager.getInstance().postRunOnUiThread(new DispatchRunnable(this, 0));
    }

    @Override
    public void show() {
        // When no interstitial is ready the call does nothing, so the caller gets no signal that
        // nothing was shown.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(adid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //remove impression data listener
        if (impressionListener!=null){
            try {
                IronSource.removeImpressionDataListener(impressionListener);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
