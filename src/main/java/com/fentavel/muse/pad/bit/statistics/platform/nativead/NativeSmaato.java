/*
 * Requests one Smaato native ad for the waterfall. load posts work to the UI thread, and the
 * static startRequest lets other code call the private requestAd. requestAd does nothing without a
 * statistics API and swaps in a fixed ad space id in debug mode. With an empty id it moves to the
 * next waterfall load; otherwise it starts NativeAd.loadAd with a NativeSmaatoAdListener bound to
 * this instance.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import app.request.AdHelper;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.impl.sdk.oo000o_2;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;

import app.ads.crypto.SizeFormatter;

public class NativeSmaato extends BaseNativeUtils {
    public NativeSmaato(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    private void requestAd() {
        // Returns silently: no request is made and the waterfall does not advance.
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        if (AdHelper.isAdDebugEnabled()) {
            // The field itself is overwritten, so the debug id stays on this instance for every
            // later event.
            this.adid = SizeFormatter.formatSize(1390858386547374010L);
        }
        // A null or empty id skips this source and goes straight to the next load for the same
        // request.
        if (TextUtils.isEmpty(this.adid)) {
            L.log(SizeFormatter.formatSize(1390858360777570234L));
            this.loader.loadads(this.request);
        } else {
            // Lifecycling ties the load to the activity, and with URLs turned off the SDK returns
            // image assets as images rather than links.
            NativeAd.loadAd(Lifecycling.of(this.activity), NativeAdRequest.builder().adSpaceId(this.adid).shouldReturnUrlsForImageAssets(false).build(), new NativeSmaatoAdListener(this));
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base cleanup; this class holds no SDK object of its own to
        // release.
        super.onDestroy();
    }


    public static void startRequest(NativeSmaato nativeSmaato) {
        nativeSmaato.requestAd();
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new oo000o_2(this, 2));
    }
}
