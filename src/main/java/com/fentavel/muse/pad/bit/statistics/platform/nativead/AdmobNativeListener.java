/*
 * Handles AdMob events for a NativeAdmob adapter. Clicks are counted, recorded and forwarded to
 * the request's AdsCallback. A close passes the adapter to onAdClose. A failed load destroys the
 * adapter's native ad and hands the same request back to the loader. Load, open and impression
 * events are only logged or passed to the superclass.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.OooO00o_2;

import com.fentavel.muse.pad.bit.statistics.api.AdsCallback;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

public final class AdmobNativeListener extends AdListener {
    public final NativeAdmob admob;

    public AdmobNativeListener(NativeAdmob nativeAdmob) {
        this.admob = nativeAdmob;
    }

    /**
     * The click is counted and recorded before the callback. The delayed runnable is posted last.
     */
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        L.log(SizeFormatter.formatSize(1390871958644029370L));
        AdFrequencyPolicy.incrementClickCount();
        StatsReporter.saveEventDefault(this.admob.activity, this.admob.senseName, SizeFormatter.formatSize(1390871894219519930L), PlatformName.getName(this.admob.adsStatus.name), PlatformType.getName(this.admob.adsStatus.type), this.admob.adid);
        AdsCallback adsCallback = this.admob.request.getAdsCallback();
        NativeAdmob nativeAdmob = this.admob;
        if (adsCallback != null) {
            adsCallback.onAdClicked(nativeAdmob.adsStatus, nativeAdmob.senseName, nativeAdmob.adid);
        }
        try {
            // Runs the runnable, which receives this listener, on the main thread 2000 ms after
            // the click. A failure to post is printed and ignored.
            new Handler(Looper.getMainLooper()).postDelayed(new OooO00o_2(this, 8), 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        L.log(SizeFormatter.formatSize(1390872289356511162L));
        if (this.admob.request.getAdsCallback() != null) {
            AdsCallback adsCallback = this.admob.request.getAdsCallback();
            NativeAdmob nativeAdmob = this.admob;
            adsCallback.onAdClose(nativeAdmob, nativeAdmob.adsStatus, nativeAdmob.senseName, nativeAdmob.adid);
        }
    }

    /**
     * The log line appends the SDK's error message to the text.
     */
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        L.log(SizeFormatter.formatSize(1390870176232601530L) + loadAdError.getMessage());
        // Destroying first releases and nulls the failed native ad, so nothing stale survives the
        // fallback.
        this.admob.onDestroy();
        try {
            NativeAdmob nativeAdmob = this.admob;
            // The same request goes back to the loader. An exception there is printed and not
            // rethrown.
            nativeAdmob.loader.loadads(nativeAdmob.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        L.log(SizeFormatter.formatSize(1390872057428277178L));
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        L.log(SizeFormatter.formatSize(1390872190572263354L));
    }
}
