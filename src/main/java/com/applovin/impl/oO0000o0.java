/*
 * Runnable that runs one of five static callbacks, chosen by the constructor's int, casting the
 * two stored objects to the types that callback takes. Codes 0 to 3 each map to one callback, and
 * any other code runs the bitmap downloader callback.
 */
package com.applovin.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

public final class oO0000o0 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public oO0000o0(Object obj, Object obj2, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
    }

    @Override
    public final void run() {
        // The casts happen at run time, so pairing a code with objects of the wrong types throws
        // ClassCastException when run, not when constructed.
        switch (this.OooO0o0) {
            case 0:
                me.OooO00o((me) this.OooO0o, (Context) this.OooO0oO);
                return;
            case 1:
                n9.OooO0OO((com.applovin.impl.adview.g) this.OooO0o, (Runnable) this.OooO0oO);
                return;
            case 2:
                com.applovin.impl.sdk.nativeAd.b.OooO0O0((com.applovin.impl.sdk.nativeAd.b) this.OooO0o,
                        (AppLovinNativeAdImpl) this.OooO0oO);
                return;
            case 3:
                ShowOperationState.OooO0O0((ShowOperationState) this.OooO0o, (String) this.OooO0oO);
                return;
            default:
                PNBitmapDownloader.OooO00o((PNBitmapDownloader) this.OooO0o, (Bitmap) this.OooO0oO);
                return;
        }
    }
}
