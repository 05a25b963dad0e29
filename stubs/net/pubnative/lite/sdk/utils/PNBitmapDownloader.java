// Stand-in for the HyBid (PubNative) SDK: downloads bitmaps (never); its internal callback has nothing to do.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {
    public static void OooO00o(PNBitmapDownloader downloader, Bitmap bitmap) {
    }
}
