/*
 * Implements several unrelated callback interfaces with one class. Each method casts wrappedObject
 * to the type its interface expects, so an instance serves only the interface matching its wrapped
 * object. onPaidEvent takes a NativeAdmob: it passes the AdValue to the revenue tracker, turns
 * micros into whole currency units and saves a stats event carrying that amount as text.
 * fetchBitmap resolves Lottie images from skin bytes, or else from bundled assets through a
 * GetSongDialog's resources. call interrupts and clears a SoundClip's decoder thread.
 */
package app.ad.nativead;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdRevenueTracker;
import app.skin.SkinManager;
import app.telemetry.StatsReporter;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.fentavel.muse.pad.bit.platform.nativead.NativeAdmob;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.SoundClip;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NativeAdWrapper implements SQLiteEventStore.Function, AnalyticsEventLogger, OnPaidEventListener, ImageAssetDelegate, Action0 {

    /**
     * The object every callback casts to its own expected type; a mismatch throws
     * ClassCastException on the first call.
     */
    public final Object wrappedObject;

    public NativeAdWrapper(Object wrappedObject) {
        this.wrappedObject = wrappedObject;
    }

    @Override
    public Object apply(Object database) {
        return SQLiteEventStore.OooOoO((SQLiteEventStore)wrappedObject, (SQLiteDatabase)database);
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        AnalyticsDeferredProxy.OooO0O0((AnalyticsDeferredProxy)wrappedObject, eventName, bundle);
    }



    @Override
    public void onPaidEvent(AdValue adValue) {
        final NativeAdmob target = (NativeAdmob) wrappedObject;

        // The raw AdValue goes to the revenue tracker before any conversion, so the tracker sees
        // micros and the currency as the SDK reported them.
        AdRevenueTracker.trackRevenue(adValue);
        // Floating-point division by 1e6 gives whole currency units; for example, 1,250,000 micros
        // becomes 1.25.
        double valueDollars = adValue.getValueMicros() / 1e6;

        LogStringTable.getString(-34223324474237L);
        LogStringTable.getString(-34322108722045L);
        String currencyCode = adValue.getCurrencyCode();
        AdSession adSession = SkipConfig.Companion.getInstance().session;
        // The amount is saved as String.valueOf(double), for example "1.25", together with the
        // target's page, platform name, platform type and ad id.
        StatsReporter.saveEvent(target.getActivity(),  target.getPage(),  LogStringTable.getString(-34395123166077L), PlatformName.getName(target.getAdsStatus().name), PlatformType.getName(target.getAdsStatus().type), target.getAdid(), String.valueOf(valueDollars));
    }
    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        GetSongDialog getSongDialog = (GetSongDialog) wrappedObject;
        // 获取图片地址
        String fileName = asset.getId();
        // Same lookup as in NativeAdLoader: first the skin bytes for "sub/<id>" with ".png", then
        // the bundled "btnToSub/images/" file with "image" replaced by "img", for example
        // "img_0.png".
        byte[] img = SkinManager.getInstance().getRawBytes("sub/" + fileName, ".png");
        Bitmap bitmap;
        if (img != null) {
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(img));
        } else {
            try {
                fileName = fileName.replace("image", "img");
                try (InputStream in = getSongDialog.getResources().getAssets().open("btnToSub/images/" + fileName + ".png")) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
        }
        return bitmap;
    }

    @Override
    public void call() {
        SoundClip clip = (SoundClip) wrappedObject;
        // Runs when the clip's decoder is done. This is a no-op when no thread is running, so
        // repeated calls are harmless. Clearing the field lets the next load create a fresh thread.
        if (clip.decoder != null) {
            clip.decoder.interrupt();
            clip.decoder = null;
        }
    }
}
