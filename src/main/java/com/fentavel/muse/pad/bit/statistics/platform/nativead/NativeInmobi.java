/*
 * Loads an InMobi native ad for one placement id within the waterfall. load posts work to the UI
 * thread, and startLoad exposes the private requestAd. When the SDK is initialized, requestAd
 * builds and loads the ad. Otherwise it starts SDK initialization with a consent object. onDestroy
 * destroys the ad and then releases base-class resources.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.OooO00o_2;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;

import app.ads.crypto.SizeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeInmobi extends BaseNativeUtils {
    public InMobiNative inmobiNative;

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO00o_2(this, 5));
    }

    /**
     * Without a statistics API it returns without a fallback. An empty id goes straight back to
     * the loader.
     */
    private void requestAd() {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        if (TextUtils.isEmpty(this.adid)) {
            L.log(SizeFormatter.formatSize(1390872912126769082L));
            this.loader.loadads(this.request);
            return;
        }
        try {
            if (InMobiSdk.isSDKInitialized()) {
                // The id must parse as a long. A non-numeric id throws NumberFormatException,
                // which the outer catch turns into a loader fallback.
                this.inmobiNative = new InMobiNative(this.loader.getContext(), Long.parseLong(this.adid), new InmobiNativeEventListener());
                this.inmobiNative.setVideoEventListener(new InmobiVideoListener());
                // Configuration runs after both listeners are attached and before load.
                configureNative();
                this.inmobiNative.load();
                return;
            }
            // Reached only when the SDK is not initialized, so this call starts initialization and
            // makes no ad request.
            InmobiInitListener initListener = new InmobiInitListener();
            JSONObject consentObject = new JSONObject();
            try {
                consentObject.put(SizeFormatter.formatSize(1390872787572717498L), false);
                consentObject.put(SizeFormatter.formatSize(1390872680198535098L), SizeFormatter.formatSize(1390872667313633210L));
                consentObject.put(SizeFormatter.formatSize(1390872641543829434L), SizeFormatter.formatSize(1390872594299189178L));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            InMobiSdk.init(this.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consentObject, initListener);
        } catch (Exception e) {
            e.printStackTrace();
            this.loader.loadads(this.request);
        }
    }

    /**
     * The ad is destroyed and nulled, and only then are the base class's resources released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.inmobiNative != null) {
            this.inmobiNative.destroy();
            this.inmobiNative = null;
        }
        releaseResources();
    }

    public NativeInmobi(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    public static void startLoad(NativeInmobi adapter) {
        adapter.requestAd();
    }
}
