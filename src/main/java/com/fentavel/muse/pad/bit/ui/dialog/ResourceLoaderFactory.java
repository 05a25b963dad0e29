/*
 * Implements three unrelated callback interfaces on one class, each with a single forwarding
 * method. Lottie image requests load PNG bytes from SkinManager, JsonReader input goes to
 * CrashlyticsReportJsonTransform.OooO0Oo, and Bundle input goes to TrackSelectionOverride.OooO00o.
 * The three static instances are identical and are named only for the role each is used in.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import app.skin.SkinManager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.JsonReader;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.TrackSelectionOverride;

import java.io.ByteArrayInputStream;

public final class ResourceLoaderFactory implements
        ImageAssetDelegate, CrashlyticsReportJsonTransform.OooO00o_2, io.bidmachine.media3.common.Bundleable.Creator {
    @Override
    public final Bitmap fetchBitmap(LottieImageAsset asset) {
        // An asset id such as image_0 becomes the path randomLottery/image_0, passed along with
        // the .png suffix.
        String fileName = asset.getId();
        byte[] rawData = SkinManager.getInstance().getRawBytes(
                "randomLottery/" + fileName,
                ".png"
        );
        // Returns null when the skin has no such bytes. BitmapFactory also returns null when the
        // bytes cannot be decoded.
        if (rawData != null) {
            return BitmapFactory.decodeStream(new ByteArrayInputStream(rawData));
        } else {
            return null;
        }
    }

    @Override
    public final Object OooO0O0(JsonReader reader) {
        return CrashlyticsReportJsonTransform.OooO0Oo(reader);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return TrackSelectionOverride.OooO00o(bundle);
    }

    // exports
    public static final ResourceLoaderFactory LOTTIE_LOADER = new ResourceLoaderFactory();
    public static final ResourceLoaderFactory JSON_READER = new ResourceLoaderFactory();
    public static final ResourceLoaderFactory BUNDLE_READER = new ResourceLoaderFactory();
}
