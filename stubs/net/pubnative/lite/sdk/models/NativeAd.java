// Stand-in for the HyBid (PubNative) SDK: a native ad; the stand-in never loads one.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    public void onNativeClick(View view) {
    }
}
